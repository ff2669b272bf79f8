/*
 * One static call takes input text and an operation string and returns a String; ELibrary's i1
 * gets a fixed string on load.
 */
package com.alipay.util.text;

import com.edog.ELibrary;

public final class TextTransformer {
    static {
        ELibrary.getLibrary().i1("MjM1");
    }

    public static String transformText(String input, String operation) {
        return null;
    }
}
