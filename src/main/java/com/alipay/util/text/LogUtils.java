/*
 * Static string and log helpers; DataReporter uses isEmpty to skip empty log text and sanitizeText
 * to strip control characters before sending. ELibrary's i1 receives a fixed string at class load.
 */
package com.alipay.util.text;

import com.edog.ELibrary;

import java.io.File;
import java.util.Map;

public final class LogUtils {
    static {
        ELibrary.getLibrary().i1("MjM0");
    }

    public static boolean isEmpty(String text) {
        // Null and the zero-length string count as empty; a string of only spaces does not.
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return false;
    }

    public static File getLogDirectory() {
        return null;
    }

    public static boolean isSameValue(String str1, String str2) {
        return false;
    }

    public static String trimToNull(String text) {
        return null;
    }

    public static String joinStrings(String source, String target) {
        return null;
    }

    public static String getStackTraceString(Throwable t) {
        return null;
    }

    public static String normalizeText(String text) {
        return null;
    }

    public static String buildLogContent(Map<String, String> map, String separator, String payload) {
        return null;
    }

    public static String escapeText(String text) {
        return null;
    }

    /**
     * Returns the text without the control characters it may carry, keeping tabs and line breaks.
     */
    public static String sanitizeText(String text) {
        // \p{Cntrl} covers codes 0 to 31 and 127; intersecting it with [^\t\n\r] keeps tab, LF and
        // CR, so a BEL (code 7) between "a" and "b" is removed while a tab stays.
        return text == null ? null : text.replaceAll("[\\p{Cntrl}&&[^\t\n\r]]", "");
    }
}
