/*
 * Abstract base for upload filters built from other UploadFilter objects; subclasses such as
 * AndUploadFilter and OrUploadFilter inherit the protected mFilters list, which starts empty for
 * each instance.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个filter的组合器
 * 
 */
public abstract class CompositeUploadFilter implements UploadFilter {

    /**
     * 存放组成的子类
     */
    protected ArrayList<UploadFilter> mFilters = new ArrayList<UploadFilter>();

    static {
        ELibrary.getLibrary().i1("ODE1");
    }

    public CompositeUploadFilter of(UploadFilter aFilter) {
        return null;
    }

    public List<UploadFilter> getSubFilters() {
        return null;
    }

}
