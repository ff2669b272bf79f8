/*
 * Upload filter on the composite base, which keeps its sub-filters in the inherited mFilters list;
 * filter is asked about one file path.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/**
 * 任意一个filter通过就算通过
 * 
 */
public class OrUploadFilter extends CompositeUploadFilter {

    static {
        ELibrary.getLibrary().i1("MTI5Mg==");
    }

    /**
     * @see cn.uc.paysdk.log.impl.UploadFilter#filter(java.lang.String)
     */
    @Override
    public boolean filter(String aPath) {
        return false;
    }

}
