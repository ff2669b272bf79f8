package com.b.a.c;

import cn.bmob.v3.a.a.thing;

import com.edog.ELibrary;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds a generic Type with its raw class and a hash computed once.
 */
public final class This<T> {
    private Class<? super T> rawType;
    private Type type;
    private int hashCode;

    static {
        ELibrary.getLibrary().i1("MzI4");
    }

    protected This() {
        Type superclass = getClass().getGenericSuperclass();
        // Only a parameterized generic superclass carries a type argument. A plain Class means
        // there is none to capture.
        if (superclass instanceof Class)

            throw new RuntimeException("Missing type parameter.");

        this.type = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(type);

        // The hash comes from the normalized type, so equal types hash alike.
        this.hashCode = type.hashCode();
    }

    private This(Type type) {
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(thing.Code(type));
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);

        this.hashCode = this.type.hashCode();
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type cH() {
        return type;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    public static This<?> S(Type type) {
        return new This<Object>(type);
    }
    public static <T> This<T> C(Class<T> type) {
        return new This<T>(type);
    }
    @Override
    public final boolean equals(Object o) {
        return o instanceof This && com.google.gson.internal.$Gson$Types.equals(type, ((This<?>) o).type);
    }
    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
