/*
 * Wraps an element or field adapter so reads go straight to it while writes can switch to the
 * adapter for the value's actual class. The collection adapter above uses it for every element.
 * The Gson instance is kept only for that lookup on write.
 */
package com.b.a.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the given adapter. Writes a value whose runtime class is more specific than the
 * declared class or type variable with the adapter of that runtime class.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // Switches only for a non-null value whose declared type is a plain class or a type
        // variable and whose class differs. For example, a declared Object holding a String writes
        // through the String adapter, while a parameterized declared type always keeps the
        // delegate.
        if (value != null && (type instanceof Class || type instanceof TypeVariable) && value.getClass() != type) {
            chosen = (TypeAdapter<T>) gson.getAdapter(value.getClass());
        }
        chosen.write(out, value);
    }
}
