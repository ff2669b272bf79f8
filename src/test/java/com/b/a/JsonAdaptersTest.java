package com.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.b.a.b.a.mine;
import com.b.a.b.a.of;
import com.b.a.b.a.thing;
import com.b.a.c.This;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonAdaptersTest {
	private static final Type LIST_OF_STRINGS = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);

	private static Object read(t<?> adapter, String json) throws IOException {
		return adapter.Code(new com.b.a.d.This(new StringReader(json)));
	}

	private static String write(t adapter, Object value) throws IOException {
		StringWriter out = new StringWriter();
		adapter.Code(new com.b.a.d.of(out), value);
		return out.toString();
	}

	@Test
	public void factoriesHandOutAdaptersThatReadAndWriteJson() throws IOException {
		I gson = new I();
		t<Object> object = mine.oR.Code(gson, This.C(Object.class));
		Object map = read(object, "{\"a\":[1,\"x\",true,null]}");
		assertEquals(Collections.singletonMap("a", Arrays.asList(1.0, "x", true, null)), map);
		assertEquals("{\"a\":[1.0,\"x\",true,null]}", write(object, map));

		t<Date> date = of.oR.Code(gson, This.C(Date.class));
		Date when = (Date) read(date, "\"2023-11-14T22:13:20Z\"");
		assertEquals(new Date(1700000000000L), when);
		assertEquals(when, read(date, write(date, when)));

		thing collections = new thing(new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()));
		t<?> strings = collections.Code(gson, This.S(LIST_OF_STRINGS));
		Object list = read(strings, "[\"a\",\"b\"]");
		assertEquals(Arrays.asList("a", "b"), list);
		assertEquals("[\"a\",\"b\"]", write(strings, list));

		assertNull(mine.oR.Code(gson, This.C(String.class)));
		assertNull(of.oR.Code(gson, This.C(String.class)));
		assertNull(collections.Code(gson, This.C(Date.class)));
	}

	@Test
	public void tokensOfOneTypeAreEqualAndNameIt() {
		This<?> token = This.S(LIST_OF_STRINGS);
		This<?> same = This.S(new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
		assertEquals(token, same);
		assertEquals(token.hashCode(), same.hashCode());
		assertNotEquals(token, This.C(List.class));
		assertEquals("java.util.List<java.lang.String>", token.toString());
	}
}
