/*
 * One static String-to-String call; ELibrary's i1 gets a fixed string at class load.
 */
package com.alipay.util.text.digest;

import com.edog.ELibrary;

public final class TextDigester {
    static {
        ELibrary.getLibrary().i1("MjMz");
    }

    public static String digestText(String input) {
        return null;
    }
}
