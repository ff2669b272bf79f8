/*
 * Shell helpers: removing module jars left from an earlier install, checking required Intent
 * extras, and copying JS pay JSON into an Intent.
 */
package cn.uc.paysdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.SharePreferenceCustom;
import cn.uc.paysdk.common.utils.FileUtil;
import cn.uc.paysdk.dex.DexLoader;
import cn.uc.paysdk.log.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 壳的工具方法
 */
public class Utils {
	private static final String TAG = "Utils";

	/** 记录的应用更新时间 */
	private static final String KEY_LAST_UPDATE_TIME = "lastUpdateTime";

	/**
	 * 处理replace安装的情况：应用被覆盖安装后（更新时间与记录的不同），files下释放的支付模块属于旧包，
	 * 删除后由新包的assets重新释放
	 */
	public static void handleReplaceInstall(Activity activity) {
		if (activity == null) {
			return;
		}
		try {
			// Compares the package's update time with the stored one; on first run nothing is
			// stored, so the module directory is emptied once and the time saved.
			String updateTime = String.valueOf(activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0).lastUpdateTime);
			if (!updateTime.equals(SharePreferenceCustom.getUserdata(activity, KEY_LAST_UPDATE_TIME))) {
				File[] files = DexLoader.getModuleDir(activity).listFiles();
				if (files != null) {
					for (File file : files) {
						// Deletes each entry; the module directory itself stays, and the next
						// DexLoader.load extracts fresh jars from the new package's assets.
						FileUtil.delete(file.getPath());
					}
				}
				// Saved only after deletion, so an exception before this point makes the next call
				// try again.
				SharePreferenceCustom.saveUserdata(activity, KEY_LAST_UPDATE_TIME, updateTime);
			}
		} catch (Exception e) {
			SDKLog.d(TAG, "handleReplaceInstall:" + e);
		}
	}

	/**
	 * 校验入参：params 按三个一组（extra 名、显示名、日志事件码），第一个为空的 extra 记失败标记并返回其显示名，
	 * 都不为空时返回null
	 */
	public static String checkInvalidParams(Intent intent, String markCode, List<String> params) {
		// The i + 2 bound skips an incomplete trailing group: seven entries check two triples. If
		// the second triple's extra is empty, its code is marked and its display name returned.
		for (int i = 0; i + 2 < params.size(); i += 3) {
			if (TextUtils.isEmpty(intent.getStringExtra(params.get(i)))) {
				Logger.markFail(markCode, params.get(i + 2), CommonVars.GAME_ID);
				return params.get(i + 1);
			}
		}
		return null;
	}

	/**
	 * 将JS充值数据（JSON）的各字段放入Intent的extras
	 */
	public static void translateJSPayInfo(String data, Intent intent) throws JSONException {
		JSONObject payInfo = new JSONObject(data);
		Iterator<String> keys = payInfo.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// Numbers and booleans become their text form, and a key already among the extras is
			// overwritten.
			intent.putExtra(key, payInfo.getString(key));
		}
	}
}
