/*
 * Sums the byte length of a file, or recursively of every file beneath a directory; a missing path
 * or an unlistable directory adds zero because listFiles returns null.
 */
package cn.bmob.v3.a.a;

import java.io.File;

/**
 * The size of a file or of everything under a directory.
 */
public final class FileUtils {

    public static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
