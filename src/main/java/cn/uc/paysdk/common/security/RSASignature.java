package cn.uc.paysdk.common.security;

import cn.uc.paysdk.face.commons.SDKError;

import com.edog.ELibrary;

/**
 * SIGN_ALGORITHMS names SHA-1 with RSA in java.security.Signature form. A signature only verifies
 * under the same algorithm name.
 */
public class RSASignature {

    //JNI调用
    static {
        ELibrary.getLibrary().i1("MTAz");
    }

    /**
    * RSA签名算法
    */
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * RSA签名
     * 
     * @param content 待签名数据
     * @param privateKey 商户私钥
     * @return 签名值
     */
    public static String sign( String content, String privateKey ) throws SDKError {

        return null;
 
    }

    /**
     * RSA验签
     * 
     * @param content 待签名数据
     * @param sign 签名值
     * @param publicKey 公钥
     * @return 验签是否通过
     */
    public static boolean verify( String content, String sign, String publicKey ) throws SDKError {

        return false;
    }

}
