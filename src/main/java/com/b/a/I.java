package com.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Hands out the adapter for a class or a type token, taken from Gson.
 */
public final class I {
    private final Gson gson = new Gson();

    public <T> t<T> V(Class<T> type) {
        return Code(com.b.a.c.This.C(type));
    }

    public <T> t<T> Code(com.b.a.c.This<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.cH()));
        return new t<T>() {
            @Override
            public T Code(com.b.a.d.This in) throws IOException {
                return adapter.read(in);
            }

            @Override
            public void Code(com.b.a.d.of out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
