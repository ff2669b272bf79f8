/*
 * Converts java.util.Date to and from JSON strings for Gson. FACTORY hands out an adapter only for
 * exactly Date. Reading tries three DateFormat instances in turn, and writing uses the US one.
 * Both run under the adapter's own lock, so one adapter can be shared across threads. A static
 * block in FACTORY calls into ELibrary once.
 */
package com.b.a.b.a;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date adapter. It reads strings in any of three formats and always writes the US medium date-time
 * form.
 */
public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        static {
            ELibrary.getLibrary().i1("ODkz");
        }

        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matching is by raw class equality, so a Date subclass gets null and falls to other
            // factories. Each matching call builds a new adapter with its own three formats.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }

    };

    /**
     * DateFormat is not thread-safe, so parseDate and the Date writer synchronize on this adapter.
     */
    private final DateFormat usDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
    /**
     * Medium date-time form in the device's default locale, fixed when the adapter is built.
     */
    private final DateFormat defaultDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    /**
     * Assigned in the instance initializer below, which runs before the constructor body.
     */
    private final DateFormat isoDateFormat;

    {
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The quoted 'Z' in the pattern sets no zone, so UTC must be set here or ISO strings would
        // be read in the device zone.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public DateTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date currentValue;
        // JSON null maps to a null Date.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.nextNull();
            currentValue = null;
        } else {
            // nextString also returns a JSON number token as its text, which then has to parse as
            // a date.
            String date = in.nextString();
            currentValue = parseDate(date);
        }

        return currentValue;
    }

    // Tries the default locale first, then US, then ISO 8601 in UTC
    private synchronized Date parseDate(String date) {
        try {
            // DateFormat.parse(String) accepts a valid date at the start of the text, so trailing
            // characters after it are ignored.
            return defaultDateFormat.parse(date);
        } catch (ParseException ignored) {

        }
        try {
            // Reached only when the default-locale form fails. In a US default locale it repeats
            // the same pattern.
            return usDateFormat.parse(date);
        } catch (ParseException ignored) {
        }
        try {
            // Last attempt: a string such as yyyy-MM-ddTHH:mm:ssZ with a literal T and Z is read
            // as a UTC instant.
            return isoDateFormat.parse(date);
        } catch (ParseException e) {
            // The input is rejected only after all three formats fail. The error carries the
            // string and the last ParseException.
            throw new JsonSyntaxException(date, e);
        }
    }

    /**
     * Private overload that holds the lock; the public write below casts its argument and
     * delegates here.
     */
    private synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Output is always in the US format, whatever the device locale, so a read parses it back
        // by the second attempt at the latest.
        String dateFormatAsString = usDateFormat.format(value);
        // JsonWriter.value writes the text as a quoted JSON string.
        out.value(dateFormatAsString);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A non-Date value fails here with ClassCastException.
        this.write(out, (Date) value);
    }

}
