/*
 * checkDownloaded loads modules only while DexLoader has no successful load, keeping already
 * registered modules and their state.
 */
package cn.uc.paysdk.upgrade;

import android.app.Activity;

import cn.uc.paysdk.dex.DexLoader;

/**
 * 支付模块升级控制
 */
public class SDKUpgradeCtrl {
	private final Activity mActivity;

	public SDKUpgradeCtrl(Activity activity) {
		this.mActivity = activity;
	}

	/**
	 * 模块未加载时由 DexLoader 加载全部模块（缺少的模块文件由assets释放）；已加载的模块保留，
	 * 初始化模块打开的会话不会因再次初始化而丢失
	 */
	public void checkDownloaded() {
		if (DexLoader.getInstance().creator() == null) {
			DexLoader.getInstance().load(mActivity);
		}
	}
}
