/*
 * Checks that the adapter factories under com.b.a hand out working Gson adapters for the types
 * they serve and null for all other types. It also checks that com.b.a.c.TypeToken compares and
 * names parameterized types consistently.
 */
package com.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.b.a.b.a.CollectionTypeAdapterFactory;
import com.b.a.b.a.DateTypeAdapter;
import com.b.a.b.a.ObjectTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonAdaptersTest {
	/**
	 * Built directly from its parts rather than captured by an anonymous subclass, so the second
	 * test can compare it with a captured List<String>.
	 */
	private static final Type LIST_OF_STRINGS = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);

	@Test
	public void factoriesHandOutAdaptersThatReadAndWriteJson() throws IOException {
		Gson gson = new Gson();
		TypeAdapter<Object> object = ObjectTypeAdapter.FACTORY.create(gson, TypeToken.get(Object.class));
		Object map = object.fromJson("{\"a\":[1,\"x\",true,null]}");
		// Numbers are read as Double, so 1 comes back as 1.0 and is written out again as 1.0.
		assertEquals(Collections.singletonMap("a", Arrays.asList(1.0, "x", true, null)), map);
		assertEquals("{\"a\":[1.0,\"x\",true,null]}", object.toJson(map));

		TypeAdapter<Date> date = DateTypeAdapter.FACTORY.create(gson, TypeToken.get(Date.class));
		Date when = date.fromJson("\"2023-11-14T22:13:20Z\"");
		// The UTC ISO-8601 text and this millisecond value must name the same instant, and writing
		// the date then reading it back must return it unchanged.
		assertEquals(new Date(1700000000000L), when);
		assertEquals(when, date.fromJson(date.toJson(when)));

		// The constructor lookup gets no instance creators and no reflection filters, so the list
		// comes from its built-in default for the List interface.
		CollectionTypeAdapterFactory collections = new CollectionTypeAdapterFactory(new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()));
		// A raw type is used because the factory's result cannot be typed against a Type built at
		// runtime.
		TypeAdapter strings = collections.create(gson, TypeToken.get(LIST_OF_STRINGS));
		Object list = strings.fromJson("[\"a\",\"b\"]");
		assertEquals(Arrays.asList("a", "b"), list);
		assertEquals("[\"a\",\"b\"]", strings.toJson(list));

		// Each factory returns null for a type it does not serve, which leaves Gson free to ask
		// the next factory.
		assertNull(ObjectTypeAdapter.FACTORY.create(gson, TypeToken.get(String.class)));
		assertNull(DateTypeAdapter.FACTORY.create(gson, TypeToken.get(String.class)));
		assertNull(collections.create(gson, TypeToken.get(Date.class)));
	}

	@Test
	public void tokensOfOneTypeAreEqualAndNameIt() {
		com.b.a.c.TypeToken<?> token = com.b.a.c.TypeToken.get(LIST_OF_STRINGS);
		com.b.a.c.TypeToken<?> same = com.b.a.c.TypeToken.get(new TypeToken<List<String>>() {}.getType());
		assertEquals(token, same);
		assertEquals(token.hashCode(), same.hashCode());
		assertNotEquals(token, com.b.a.c.TypeToken.get(List.class));
		assertEquals("java.util.List<java.lang.String>", token.toString());
	}
}
