/*
 * Two byte-array transforms, each taking a raw array plus the data and returning the result.
 */
package com.bmob.btp.crypto;

public interface ICipher {

	byte[] encrypt(byte[] raw, byte[] clear);

	byte[] decrypt(byte[] raw, byte[] encrypted);
}
