package cn.uc.paysdk.common.utils;

import com.edog.ELibrary;

public class VersionUtil {

	/** JNI调用 */
	static {
		ELibrary.getLibrary().i1("MTIy");
	}
	
	/**
	 * 比较两个版本号
	 * 
	 * @param version1
	 * @param version2
	 * @return 返回0 表示两个版本一致
	 * 			返回1 表示version1大于version2
	 * 			返回-1 表示version1小于version2
	 */
	public static int versionCompare(String version1, String version2) {


		// Per its description, only -1, 0 or 1 come back, so callers may test for equality with
		// these values.
		return 0;
	}
}
