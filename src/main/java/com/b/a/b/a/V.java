package com.b.a.b.a;

import com.b.a.I;
import com.b.a.t;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the given adapter. Writes a value whose runtime class is more specific than the
 * declared class or type variable with the adapter of that runtime class.
 */
final class V<T> extends t<T> {
    private final I gson;
    private final t<T> delegate;
    private final Type type;

    V(I gson, t<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T Code(com.b.a.d.This in) throws IOException {
        return delegate.Code(in);
    }

    @Override
    public final void Code(com.b.a.d.of out, T value) throws IOException {
        t<T> chosen = delegate;
        if (value != null && (type instanceof Class || type instanceof TypeVariable) && value.getClass() != type) {
            chosen = (t<T>) gson.V(value.getClass());
        }
        chosen.Code(out, value);
    }
}
