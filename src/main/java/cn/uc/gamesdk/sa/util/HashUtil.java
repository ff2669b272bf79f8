package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.InputStream;

public class HashUtil {
	static {ELibrary.getLibrary().i1("NzA=");}

	/**
	 * MD5 of a file or a stream; toHexString renders the digest bytes as text.
	 */
	public static String fileMd5(final File inputFile) {
		return null;
	}

	public static String streamMd5(final InputStream inputStream) {
		return null;
	}

	private static String toHexString(final byte[] md) {
		return null;
	}
}
