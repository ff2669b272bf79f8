/*
 * Static helpers take a reflective Type to a raw Class and test such a Class; ELibrary's i1 takes
 * a fixed string at class load.
 */
package com.alipay.reflect.util;

import com.edog.ELibrary;

import java.lang.reflect.Type;

/**
 * Type工具类
 */
public final class TypeUtils {
    static {
        ELibrary.getLibrary().i1("MTk3");
    }

    public static Class<?> toRawClass(Type type) {
        return null;
    }

    public static boolean isRawClassValid(Class<?> rawClass) {
        return false;
    }
}
