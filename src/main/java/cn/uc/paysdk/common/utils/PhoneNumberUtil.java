/*
 * Strips a leading "+86" from a phone number, so "+86123" becomes "123"; null becomes an empty
 * string.
 */
package cn.uc.paysdk.common.utils;

import com.edog.ELibrary;

public class PhoneNumberUtil {

	static {
		ELibrary.getLibrary().i1("MTE2");
	}
	
	/**
	 * 过滤掉手机号码中的+86
	 * 
	 * @param phoneNum 手机号码
	 * @return
	 */
	public static String removePhoneCountryPrefxi(String phoneNum) {

		if (phoneNum == null) {
			return "";
		}
		return phoneNum.startsWith("+86") ? phoneNum.substring(3) : phoneNum;
	}

}
