/*
 * Declares the PRI and PUB key names, a resource path and the LoadCallback interface through which
 * a loaded public key and private key are handed back to the caller of load.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;

import com.edog.ELibrary;

public class PayConfigUtil {

	// JNI调用
	static {
		ELibrary.getLibrary().i1("MTE0");
	}
	 
	/**私钥*/
	private static final String KEY_PRI_KEY = "PRI";

	/**公钥*/
	private static final String KEY_PUB_KEY = "PUB";
	
	private static final String PATH = "UCPaySDK/pay.png";  
	
	/**
	 * Callers implement both methods; each receives one key string.
	 */
	public interface LoadCallback{
		void onPublicKeyLoaded(String publicKey);
		void onPrivateKeyLoaded(String privateKey);
	}

	public static boolean load(Context context, LoadCallback loadCallback) throws Exception{
		return false;
	}

	private static boolean analyseKVs(String context, LoadCallback loadCallback){
	
		return false;
	}

	private static String decryptKey(String value){
		
		return null;
	}
	
}
