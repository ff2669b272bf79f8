package cn.uc.paysdk.common.utils;

import android.app.Activity;
import android.content.Context;

import com.edog.ELibrary;

/** 包管理辅助类 */
public class PackageUtil {

	static {
		ELibrary.getLibrary().i1("MTEz");
	}
	
	private static final String TAG = "PackageUtil";

	/**
	 * -1 marks a version code that could not be obtained. It stays outside the range of real
	 * version codes, which Android requires to be positive.
	 */
	public static final int INVALID_VERSION_CODE = -1;

	/**微信包名*/
	public static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
	
	/**QQ客户端包名*/
	public static final String QQ_APP_PKG_NAME="com.tencent.mobileqq";

	/**支付宝包名*/
	public static final String ALIPAY_APP_PKG_NAME="com.eg.android.AlipayGphone";

	/**
	 * 安装APK
	 * 
	 * @param activity
	 *            传递进来的Activity
	 * @param path
	 *            APK文件路径
	 * @param iRequestCode
	 *            请求码
	 */
	public static void installAPK(Activity activity, String path, int iRequestCode) {


	}

	/**
	 * 安装APK
	 * 
	 * @param activity 传递进来的Activity
	 * @param path APK文件路径
	 */
	public static void installAPK(Activity activity, String path) {

	}

  /**
   * Private overload behind the public installAPK methods. Only this one takes the delete flag.
   */
  private static void installAPK( Activity activity, String path, boolean delete, int iRequestCode){



  }
	  
    /**
     * 获得当前Top ActivityName(Package name + activity name)<br>
     * 
     * @param cxt
     * @return packagename/topclassname
     */
    public static String getTopActivity(Context cxt) {

		return null;
    }

	/**
	 * 判断目标app是否安装, 目前只判读包名是否存在
	 * 
	 * @param context 上下文对象
	 * @param packageName 目标app的包名
	 * @return true目标app安装 false目标app未安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {

		// Android package names are case-sensitive, so names such as WEIXIN_PACKAGE_NAME must
		// match the installed package exactly.
		return false;
	}
	
	/**
	 * 获得当前应用程序的包名
	 * 
	 * @param context
	 * @return PackageName
	 */
	public static String getPkgName(Context context) {

		return null;
	}

	/**
	 * 获得当前应用程序的 VersionCode
	 * 
	 * @param context
	 * @return
	 */
	public static int getPackageVersionCode(Context context) {

		// Without a package name, this overload covers the current app. The
		// getPackageVersionCode(Context, String) overload and getPackageVersionCodeByName take
		// another package's name.
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return INVALID_VERSION_CODE;
		}
	}
	
	/**
	 * Get target SDK Version
	 * 
	 * @param context
	 * @return version
	 */
	public static int getTargetSDKVersion(Context context) {

		return 0;
	}
	/**
	 * Get VersionCode of specific apk
	 * 
	 * @param context
	 * @param packageName 另个一包名
	 * @return versionCode
	 */
	public static int getPackageVersionCode(Context context, String packageName) {

		return 0;
	}

    /**
     * 获取指定包名的VersionName
     * 
     * @param context
     * @param packageName 另个一包名
     * @return 指定包名的VersionName
     */
    public static String getPackageVersionName(Context context, String packageName) {


		return null;
    }

	/**
	 * 根据包名，获得数据APP versionCode
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static int getPackageVersionCodeByName(Context context, String packageName) {


		return 0;
	}
}
