package com.b.a.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * JSON reader; cv() tells the kind of the next token without consuming it.
 */
public class This extends JsonReader {

    public This(Reader in) {
        super(in);
    }

    public final JsonToken cv() throws IOException {
        return peek();
    }
}
