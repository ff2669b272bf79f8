/*
 * Holds the cache directory passed to the constructor. getCacheSize measures it through
 * FileUtils.getSize. The path getters return null. A static block calls into ELibrary once on
 * class load.
 */
package com.bmob.a;

import com.edog.ELibrary;

import java.io.File;

/**
 * Cache helper rooted at the directory given to the constructor.
 */
public final class CacheManager {

    /**
     * Root measured by getCacheSize, set once by the constructor.
     */
    private File cacheDir;

    static {
        ELibrary.getLibrary().i1("MzM3");
    }

    public CacheManager(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public final String bp() {
        return null;
    }

    public final String getCacheThumbnailDir() {
        return null;
    }

    public final String bq() {
        return null;
    }

    /**
     * Any failure while measuring the cache yields 0, so an error looks the same as an empty
     * cache.
     */
    public final long getCacheSize() {
        try {
            // Measures the directory passed to the constructor.
            return cn.bmob.v3.a.a.FileUtils.getSize(this.cacheDir);
        } catch (Exception exp) {
            return 0;
        }
    }


    public final void clearCache() {
    }

    private void deleteRecursively(File dir) {
    }

    public final File getThumbnail(String uri) {
        return null;
    }
}
