/*
 * Upload filter whose constructor stores a fixed flag in mNeedUpload, set once and never written
 * again here; filter takes a file path and answers with a boolean.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/**
 * 通过构造方法中传入的值来决定是否需要上传
 * 
 */
public class BooleanUploadFilter implements UploadFilter {

    private boolean mNeedUpload;

    static {
        ELibrary.getLibrary().i1("ODE0");
    }

    public BooleanUploadFilter(boolean needUpload) {
        mNeedUpload = needUpload;
    }

    /**
     * @see cn.uc.paysdk.log.impl.UploadFilter#filter(java.lang.String)
     */
    @Override
    public boolean filter(String aPath) {
        return false;
    }

}
