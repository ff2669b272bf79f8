/*
 * Bundles a key, an initialization vector and a version byte given at construction into one cipher
 * settings object.
 */
package com.bmob.btp.crypto;

import com.edog.ELibrary;

public final class CipherParams {
	private byte[] key;
	private byte[] iv;
	private byte version;
	private short mode;

	static {
		ELibrary.getLibrary().i1("MzY4");
	}

	/**
	 * Arrays are stored by reference, so later caller edits show through.
	 */
	public CipherParams(byte[] key, byte[] iv, byte ver) {
		this.key = key;
		this.iv = iv;
		this.version = ver;
	}

	public final byte[] getKey() {
		return null;
	}

	public final byte[] getIv() {
		return null;
	}
}
