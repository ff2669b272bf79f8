/*
 * Captures a Java Type, normalised with Gson's canonicalize, together with its raw class and a
 * hash cached at construction. Instances come from the static get factories. equals compares the
 * normalised types, so two tokens built separately for the same type are equal and hash alike. A
 * static block calls into ELibrary once when the class loads.
 */
package com.b.a.c;

import com.edog.ELibrary;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds a generic Type with its raw class and a hash computed once.
 */
public final class TypeToken<T> {
    private Class<? super T> rawType;
    private Type type;
    private int hashCode;

    static {
        ELibrary.getLibrary().i1("MzI4");
    }

    protected TypeToken() {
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

    private TypeToken(Type type) {
        // checkNotNull rejects a null type before canonicalize runs. The raw class is then derived
        // from the canonical form, not from the argument.
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(com.google.gson.internal.$Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);

        this.hashCode = this.type.hashCode();
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    /**
     * Returns TypeToken<?> because a general Type carries no compile-time parameter, while the
     * Class overload below keeps T.
     */
    public static TypeToken<?> get(Type type) {
        return new TypeToken<Object>(type);
    }
    public static <T> TypeToken<T> get(Class<T> type) {
        return new TypeToken<T>(type);
    }
    @Override
    public final boolean equals(Object o) {
        // Structural comparison through $Gson$Types.equals, so two tokens for List<String> match
        // even when built from different Type objects.
        return o instanceof TypeToken && com.google.gson.internal.$Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }
    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
