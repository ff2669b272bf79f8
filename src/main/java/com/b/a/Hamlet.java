package com.b.a;

/**
 * Creates the adapter for a type, or returns null when it does not handle that type.
 */
public interface Hamlet {

    <T> t<T> Code(I gson, com.b.a.c.This<T> type);
}
