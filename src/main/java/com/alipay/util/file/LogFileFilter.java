/*
 * A FileFilter, used to pick files when a directory is listed, tied to the LogFileManager passed
 * at construction and kept in owner.
 */
package com.alipay.util.file;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;

final class LogFileFilter implements FileFilter {
    final LogFileManager owner;

    static {
        ELibrary.getLibrary().i1("MjM2");
    }

    LogFileFilter(LogFileManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(File srcFile) {
        return false;
    }
}
