package com.b.a.b.a;

import com.b.a.Hamlet;
import com.b.a.t;
import com.edog.ELibrary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for values declared as plain Object. It reads any JSON value into a list, a map, a
 * string, a double, a boolean or null.
 */
public final class mine extends t<Object> {
    public static final Hamlet oR = new Hamlet() {

        static {
            ELibrary.getLibrary().i1("ODky");
        }

        @Override
        public final <T> t<T> Code(com.b.a.I gson, com.b.a.c.This<T> type) {
            return type.getRawType() == Object.class ? (t<T>) new mine(gson) : null;
        }
    };

    private final com.b.a.I gson;

    private mine(com.b.a.I gson) {
        this.gson = gson;
    }

    @Override
    public final Object Code(com.b.a.d.This in) throws IOException {
        Object currentValue = null;


        switch (in.cv()) {
            case BEGIN_ARRAY:
                // Reading recurses through Code(in), so the depth of nested arrays and objects is
                // bounded only by the stack.
                List<Object> list = new ArrayList<Object>();
                currentValue = list;
                in.beginArray();
                while (in.hasNext()) {
                    list.add(Code(in));
                }
                in.endArray();
                break;

            case BEGIN_OBJECT:
                com.google.gson.internal.LinkedTreeMap<String, Object> map = new com.google.gson.internal.LinkedTreeMap<String, Object>();
                currentValue = map;
                in.beginObject();
                while (in.hasNext()) {
                    // The name is read before its value because the reader is sequential.
                    map.put(in.nextName(), Code(in));
                }
                in.endObject();
                break;

            case STRING:
                currentValue = in.nextString();
                break;

            case NUMBER:
                // Every number becomes a Double, so 3 reads back as 3.0 and integers above 2^53
                // lose precision.
                currentValue = in.nextDouble();
                break;

            case BOOLEAN:
                currentValue = in.nextBoolean();
                break;

            case NULL:
                // The null token must still be consumed to advance the reader; currentValue stays
                // null.
                in.nextNull();
                break;

            default:
                throw new IllegalStateException();
        }

        return currentValue;
    }

    @Override
    public final void Code(com.b.a.d.of out, Object value) throws IOException {
        if (value == null) {
            out.cF();
            return;
        }

        // The adapter is chosen by runtime class, not by the declared Object, so a String value is
        // written by the String adapter.
        t<Object> typeAdapter = (t<Object>) gson.V(value.getClass());
        // A plain Object has no fields, so it is written as an empty object
        if (typeAdapter instanceof mine) {
            out.cD();
            out.cE();
            return;
        }

        typeAdapter.Code(out, value);
    }
}
