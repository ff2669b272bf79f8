package com.b.a.b.a;

import com.b.a.Hamlet;
import com.b.a.t;
import com.edog.ELibrary;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Factory for collection adapters that keeps constructorConstructor for building collection
 * instances.
 */
public final class thing implements Hamlet {
    private final com.google.gson.internal.ConstructorConstructor constructorConstructor;

    static {
        // Runs once, when the class is initialized.
        ELibrary.getLibrary().i1("ODk0");
    }

    public thing(com.google.gson.internal.ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> t<T> Code(com.b.a.I gson, com.b.a.c.This<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type elementType = com.google.gson.internal.$Gson$Types.getCollectionElementType(typeToken.cH(), rawType);
        t<?> elementTypeAdapter = gson.Code(com.b.a.c.This.S(elementType));
        com.google.gson.internal.ObjectConstructor<?> constructor = constructorConstructor.get(com.google.gson.reflect.TypeToken.get(typeToken.cH()));
        return (t<T>) new This(gson, elementType, elementTypeAdapter, constructor);
    }

    /**
     * Reads a JSON array into a collection and writes a collection as a JSON array.
     */
    static final class This<E> extends t {
        private final t<E> elementAdapter;
        private final com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor;

        public This(com.b.a.I gson,
                    Type elementType,
                    t<E> elementTypeAdapter,
                    com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor) {
            this.elementAdapter = new V<E>(gson, elementTypeAdapter, elementType);
            this.collectionConstructor = collectionConstructor;
        }

        @Override
        public final Object Code(com.b.a.d.This in) throws IOException {
            Collection<E> currentValue;
            if (in.cv() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                currentValue = null;
            } else {
                // A collection is requested from the constructor on every non-null read.
                Collection<E> collection = collectionConstructor.construct();
                in.beginArray();
                while (in.hasNext()) {
                    E instance = elementAdapter.Code(in);
                    // Elements are added in array order. Whether that order survives depends on
                    // the collection type.
                    collection.add(instance);
                }
                in.endArray();
                currentValue = collection;
            }

            return currentValue;
        }

        @Override
        public final void Code(com.b.a.d.of out, Object value) throws IOException {
            // An unchecked cast, so a non-Collection value throws ClassCastException.
            Collection<E> collection = (Collection<E>) value;
            // A null collection is written as JSON null, not as an empty array.
            if (collection == null) {
                out.cF();
                return;
            }

            out.cB();
            for (E element : collection) {
                elementAdapter.Code(out, element);
            }
            out.cC();
        }

    }
}
