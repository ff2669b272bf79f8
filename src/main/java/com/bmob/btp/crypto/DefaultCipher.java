/*
 * Implements ICipher, whose encrypt and decrypt each take a raw key array plus the bytes to
 * transform.
 */
package com.bmob.btp.crypto;

import com.edog.ELibrary;

import java.security.Key;

public final class DefaultCipher implements ICipher {
	static {
		ELibrary.getLibrary().i1("OTIy");
	}

	private static Key toKey(byte[] key) {
		return null;
	}

	@Override
	public final byte[] encrypt(byte[] raw, byte[] clear) {
		return null;
	}

	@Override
	public final byte[] decrypt(byte[] raw, byte[] encrypted) {
		return null;
	}

}
