package com.b.a.b.a;

import com.b.a.Hamlet;
import com.b.a.t;
import com.edog.ELibrary;
import com.google.gson.JsonSyntaxException;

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
public final class of extends t {
    public static final Hamlet oR = new Hamlet() {

        static {
            ELibrary.getLibrary().i1("ODkz");
        }

        @Override
        public final <T> t<T> Code(com.b.a.I gson, com.b.a.c.This<T> type) {
            return type.getRawType() == Date.class ? (t<T>) new of() : null;
        }

    };

    /**
     * DateFormat is not thread-safe, so parseDate and the Date writer synchronize on this adapter.
     */
    private final DateFormat usDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
    private final DateFormat defaultDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    private final DateFormat isoDateFormat;

    {
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The quoted 'Z' in the pattern sets no zone, so UTC must be set here or ISO strings would
        // be read in the device zone.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public of() {
    }

    @Override
    public final Object Code(com.b.a.d.This in) throws IOException {
        Date currentValue;
        if (in.cv() == com.google.gson.stream.JsonToken.NULL) {
            in.nextNull();
            currentValue = null;
        } else {
            String date = in.nextString();
            currentValue = parseDate(date);
        }

        return currentValue;
    }

    // Tries the default locale first, then US, then ISO 8601 in UTC
    private synchronized Date parseDate(String date) {
        try {
            return defaultDateFormat.parse(date);
        } catch (ParseException ignored) {

        }
        try {
            return usDateFormat.parse(date);
        } catch (ParseException ignored) {
        }
        try {
            return isoDateFormat.parse(date);
        } catch (ParseException e) {
            // The input is rejected only after all three formats fail. The error carries the
            // string and the last ParseException.
            throw new JsonSyntaxException(date, e);
        }
    }

    private synchronized void Code(com.b.a.d.of out, Date value) throws IOException {
        if (value == null) {
            out.cF();
            return;
        }
        // Output is always in the US format, whatever the device locale, so a read parses it back
        // by the second attempt at the latest.
        String dateFormatAsString = usDateFormat.format(value);
        out.ap(dateFormatAsString);
    }

    @Override
    public final void Code(com.b.a.d.of out, Object value) throws IOException {
        // A non-Date value fails here with ClassCastException.
        this.Code(out, (Date) value);
    }

}
