/*
 * Builds Gson adapters for any Collection type. create checks the raw type, then resolves the
 * element type. It fetches that element's adapter from the Gson instance and asks the stored
 * ConstructorConstructor for a constructor of the concrete collection. The nested Adapter reads a
 * JSON array element by element into a freshly constructed collection. It writes a collection back
 * as an array, each element through a runtime-type wrapper. A static block calls into ELibrary
 * once when the class loads.
 */
package com.b.a.b.a;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Factory for collection adapters that keeps constructorConstructor for building collection
 * instances.
 */
public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Source of the ObjectConstructor that each created adapter uses to instantiate its
     * collection.
     */
    private final com.google.gson.internal.ConstructorConstructor constructorConstructor;

    static {
        // Runs once, when the class is initialized.
        ELibrary.getLibrary().i1("ODk0");
    }

    public CollectionTypeAdapterFactory(com.google.gson.internal.ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries its next
        // factory; a Map or a String falls through here.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // For example, List<String> gives String, while a raw List with no type argument resolves
        // to Object.
        Type elementType = com.google.gson.internal.$Gson$Types.getCollectionElementType(typeToken.getType(), rawType);
        // getAdapter may consult this factory again for nested types, for example the inner list
        // of List<List<Integer>>.
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        com.google.gson.internal.ObjectConstructor<?> constructor = constructorConstructor.get(typeToken);
        // The cast is unchecked because Adapter is raw, so T is not verified here.
        return (TypeAdapter<T>) new Adapter(gson, elementType, elementTypeAdapter, constructor);
    }

    /**
     * Reads a JSON array into a collection and writes a collection as a JSON array.
     */
    static final class Adapter<E> extends TypeAdapter {
        private final TypeAdapter<E> elementAdapter;
        private final com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor;

        public Adapter(Gson gson,
                    Type elementType,
                    TypeAdapter<E> elementTypeAdapter,
                    com.google.gson.internal.ObjectConstructor<? extends Collection<E>> collectionConstructor) {
            // Wrapping makes writes use the runtime class of an element when it is more specific
            // than the declared element type; reads go straight to elementTypeAdapter.
            this.elementAdapter = new TypeAdapterRuntimeTypeWrapper<E>(gson, elementTypeAdapter, elementType);
            this.collectionConstructor = collectionConstructor;
        }

        @Override
        public final Object read(JsonReader in) throws IOException {
            Collection<E> currentValue;
            // JSON null yields a null collection rather than an empty one, and nextNull consumes
            // the token so the reader moves on.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                currentValue = null;
            } else {
                // A collection is requested from the constructor on every non-null read.
                Collection<E> collection = collectionConstructor.construct();
                // beginArray throws if the next token is an object or a primitive, so only arrays
                // are accepted here.
                in.beginArray();
                while (in.hasNext()) {
                    E instance = elementAdapter.read(in);
                    // Elements are added in array order. Whether that order survives depends on
                    // the collection type.
                    collection.add(instance);
                }
                // endArray must pair with beginArray and closes the array once hasNext reports no
                // more elements.
                in.endArray();
                currentValue = collection;
            }

            return currentValue;
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            // An unchecked cast, so a non-Collection value throws ClassCastException.
            Collection<E> collection = (Collection<E>) value;
            // A null collection is written as JSON null, not as an empty array.
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            for (E element : collection) {
                // Every element, null included, goes to the wrapper, which may switch to the
                // adapter of the element's runtime class.
                elementAdapter.write(out, element);
            }
            out.endArray();
        }

    }
}
