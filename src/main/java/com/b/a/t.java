package com.b.a;

import java.io.IOException;

/**
 * Converts values of one type from and to JSON.
 */
public abstract class t<T> {

    public abstract T Code(com.b.a.d.This in) throws IOException;

    public abstract void Code(com.b.a.d.of out, T value) throws IOException;
}
