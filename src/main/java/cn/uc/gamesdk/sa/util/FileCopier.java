package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.io.InputStream;

public class FileCopier {
	static {ELibrary.getLibrary().i1("Njg=");}

	public static final String TAG = "FileCopy";

	/**
	 * Copy buffer size: 1024 * 4 = 4096 bytes.
	 */
	private static final int BUFFER_SIZE = 1024 * 4;

	public boolean copyFile(final String src, final String dest) {
		return false;
	}

	public boolean copyStream(final InputStream is, final String dest) {
		return false;
	}

	protected void prepare() {
	}

	protected void writeBuffer(final byte[] buf, final int len) {
	}

}
