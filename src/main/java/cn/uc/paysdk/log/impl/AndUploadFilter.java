/*
 * Upload filter on the composite base, which keeps its sub-filters in the inherited mFilters list;
 * filter is asked about one file path.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/**
 * 只有当所有组合的filter都通过，才算通过
 * 
 */
public class AndUploadFilter extends CompositeUploadFilter {

    static {
        ELibrary.getLibrary().i1("MTI4OA==");
    }

    /**
     * @see cn.uc.paysdk.log.impl.UploadFilter#filter(java.lang.String)
     */
    @Override
    public boolean filter(String aPath) {
        return false;
    }

}
