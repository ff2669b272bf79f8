/*
 * Static holder for user-agent strings. userAgent and partExtra are cached static fields, and
 * threadSafeStrBuilder is a per-thread StringBuilder slot. getUserAgentWithExtra,
 * getSimpleUserAgent, getThreadSafeStringBuilder and both private generators return null, and
 * nothing here assigns the cached fields.
 */
package cn.uc.paysdk.common.net;

import android.content.Context;

import com.edog.ELibrary;

/**
 * UA构造util<br>
 */
public final class UserAgentUtils {
	/**
	 * 最终UserAgent字符串
	 */
	private static String userAgent;
	/**
	 * User-Agent部分附加项
	 */
    private static String partExtra;

    /**
     * A ThreadLocal gives each thread its own builder, so concurrent callers never share one
     * StringBuilder.
     */
    private static ThreadLocal<StringBuilder> threadSafeStrBuilder;

	static {
		ELibrary.getLibrary().i1("OTk=");
	}

	private UserAgentUtils() {
		
	}

	/**
	 * 生成最终的useragent字符串
	 * @param context
	 * @return
	 */
	public static String getUserAgentWithExtra(final Context context) {
		
		return null;
	}

    private static String genneratePartExtra(Context context) {
    	
		return null;
		
    }

    private static String gennerateUserAgent(Context context) {
    	
		return null;
		
    }

    public static String getSimpleUserAgent() {
		
		return null;
		
    }  
	
	public static StringBuilder getThreadSafeStringBuilder(){
		
		return null;
	}
}
