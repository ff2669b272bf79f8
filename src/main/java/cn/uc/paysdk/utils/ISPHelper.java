/*
 * Sets up carrier billing through CarrierBilling.setUp: NJ without an Application, MM with the one
 * given.
 */
package cn.uc.paysdk.utils;

import android.app.Application;

import cn.uc.paysdk.isp.CarrierBilling;

/**
 * 运营商计费通道
 */
public class ISPHelper {
	/** 初始化NJ计费通道 */
	public static void initNJ() {
		CarrierBilling.setUp(CarrierBilling.NJ, null);
	}

	/** 初始化MM计费通道 */
	public static void initMM(Application app) {
		CarrierBilling.setUp(CarrierBilling.MM, app);
	}
}
