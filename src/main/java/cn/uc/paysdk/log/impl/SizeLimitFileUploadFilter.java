/*
 * Upload filter configured with a size limit, stored once in the final mSize; filter answers with
 * a boolean for one file path.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/**
 * 只要文件大小超过某个值的实现
 * 
 */
public class SizeLimitFileUploadFilter implements UploadFilter {

    private final long mSize;

    static {
        ELibrary.getLibrary().i1("ODIx");
    }

    /**
     * 
     * @param size 文件大小限制
     */
    public SizeLimitFileUploadFilter(long size) {
        mSize = size;
    }

    /** 
     * @see cn.uc.paysdk.log.impl.UploadFilter#filter(java.lang.String)
     */
    @Override
    public boolean filter(String aPath) {
        return false;
    }

}
