package com.b.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * JSON writer under the short names the adapters call.
 */
public class of extends JsonWriter {

    public of(Writer out) {
        super(out);
    }

    public final JsonWriter cB() throws IOException {
        return beginArray();
    }

    public final JsonWriter cC() throws IOException {
        return endArray();
    }

    public final JsonWriter cD() throws IOException {
        return beginObject();
    }

    public final JsonWriter cE() throws IOException {
        return endObject();
    }

    public final JsonWriter cF() throws IOException {
        return nullValue();
    }

    public final JsonWriter ap(String value) throws IOException {
        return value(value);
    }
}
