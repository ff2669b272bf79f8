/*
 * Declares the status codes returned by M9 encoding and decoding and the offset constants for data
 * inside the raw buffer; isM9Encoded, m9Encode and m9Decode form the entry points. Both "source is
 * null" codes share the value -1, so a caller cannot tell them apart by number.
 */
package cn.uc.paysdk.common.security;

import com.edog.ELibrary;

public class M9Encrpt {

    /** 编码失败------加密的时候，输入数据为空 */
    public static final int M9_ENCODE_SRC_NULL = -1;

    /** 解码失败------解密的时候，输入数据为空 */
    public static final int M9_DECODE_SRC_NULL = -1;

    /** 解码成功 */
    public static final int M9_DECODE_SRC_OK = 0;

    /** 解码失败------解密的时候，数据不是M9文件 */
    public static final int M9_DECODE_SRC_NOT_M9 = -2;

    /** 解码失败------解密的时候，M9数据校验失败 */
    public static final int M9_DECODE_SRC_CHECK_ERROR = -3;

    /** 数据在RawData中的偏移量 */
    public static final int M9_DECODE_DEST_OFFSET = 8;

    /** 数据偏移量的字节数 */
    public static final int M9_DECODE_DEST_OFFSET_LENGTH = 10;

    //JNI调用
    static {
        // Runs once, when the class is first initialized and before any static method here
        // executes; the fixed string is passed to i1 as it stands.
        ELibrary.getLibrary().i1("MTAy");
    }

    /**
     * 返回该数组是否是由M9编码过的数据
     * 
     * @param data
     * @return
     */
    public static boolean isM9Encoded(byte[] data) {
        return false;
    }

    /** M9编码 */
    public static final byte[] m9Encode(int enType, byte[] srcData, int[] encodeNumber) {

        return null;
    }

    public static final int m9Decode(byte[] srcData, int[] decodeNumber) {

        return 0;
    }

}
