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
	 * 检查模块目录中的模块文件（缺少的由assets释放）并由 DexLoader 重新加载全部模块
	 */
	public void checkDownloaded() {
		DexLoader.getInstance().load(mActivity);
	}
}
