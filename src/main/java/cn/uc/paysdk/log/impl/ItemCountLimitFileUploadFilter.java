/*
 * Upload filter configured with an item count, stored once in the final mCount; filter answers
 * with a boolean for one file path.
 */
package cn.uc.paysdk.log.impl;

import com.edog.ELibrary;

/** 
 * 文件达到某个item数量之后上传的filter
 *
 */
public class ItemCountLimitFileUploadFilter implements UploadFilter {

	private final long mCount;

	static {
		ELibrary.getLibrary().i1("ODE3");
	}

	public ItemCountLimitFileUploadFilter(long count) {
		this.mCount = count;
	}

	/**
	 * @see cn.uc.paysdk.log.impl.UploadFilter#filter(java.lang.String)
	 */
	@Override
	public boolean filter(String aPath) {
		return false;
	}

}
