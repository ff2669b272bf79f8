package cn.bmob.v3.a.a;

import java.io.File;

/**
 * Null check, and the size of a file or of everything under a directory.
 */
public final class thing {

    public static <T> T Code(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static long Code(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += Code(child);
            }
        }
        return size;
    }
}
