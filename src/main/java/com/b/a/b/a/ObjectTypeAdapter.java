/*
 * Reads any JSON value into plain Java values and writes arbitrary objects through the adapter of
 * their runtime class. FACTORY serves only the exact Object type. read walks the token stream
 * recursively, building ArrayLists for arrays and insertion-ordered LinkedTreeMaps for objects.
 * write looks up adapters through the Gson instance kept at construction, so output depends on
 * that Gson's registered adapters. A static block in FACTORY calls into ELibrary once.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for values declared as plain Object. It reads any JSON value into a list, a map, a
 * string, a double, a boolean or null.
 */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        static {
            ELibrary.getLibrary().i1("ODky");
        }

        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Exact-class match: a field declared as Object uses this adapter, while one declared
            // as a subtype does not. This is the only place the private constructor is called.
            return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(gson) : null;
        }
    };

    /**
     * Used only when writing, to find the adapter for a value's runtime class.
     */
    private final Gson gson;

    private ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Object currentValue = null;


        switch (in.peek()) {
            case BEGIN_ARRAY:
                // Reading recurses through read(in), so the depth of nested arrays and objects is
                // bounded only by the stack.
                List<Object> list = new ArrayList<Object>();
                currentValue = list;
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                break;

            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in the order they appear. A repeated name overwrites
                // the earlier value, so {"a":1,"a":2} reads as a=2.0.
                com.google.gson.internal.LinkedTreeMap<String, Object> map = new com.google.gson.internal.LinkedTreeMap<String, Object>();
                currentValue = map;
                in.beginObject();
                while (in.hasNext()) {
                    // The name is read before its value because the reader is sequential.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                break;

            case STRING:
                // Only quoted string tokens land here, because number tokens peek as NUMBER and
                // take the branch below.
                currentValue = in.nextString();
                break;

            case NUMBER:
                // Every number becomes a Double, so 3 reads back as 3.0 and integers above 2^53
                // lose precision.
                currentValue = in.nextDouble();
                break;

            case BOOLEAN:
                // Boxed to Boolean, since currentValue is an Object.
                currentValue = in.nextBoolean();
                break;

            case NULL:
                // The null token must still be consumed to advance the reader; currentValue stays
                // null.
                in.nextNull();
                break;

            default:
                // Reached for tokens that cannot start a value, such as END_ARRAY, END_OBJECT,
                // NAME or END_DOCUMENT.
                throw new IllegalStateException();
        }

        return currentValue;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // The adapter is chosen by runtime class, not by the declared Object, so a String value is
        // written by the String adapter.
        TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
        // A plain Object has no fields, so it is written as an empty object
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        // A List produced by read goes back through Gson's collection adapter and a Double through
        // its number adapter, so read output writes back in the same shape, though 3 read earlier
        // now writes as 3.0.
        typeAdapter.write(out, value);
    }
}
