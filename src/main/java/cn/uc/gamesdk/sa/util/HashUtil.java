/*
 * Computes MD5 digests as lowercase hex: fileMd5 opens the file and hands it to streamMd5, which
 * reads 4 KB chunks into a MessageDigest; any failure returns null.
 */
package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class HashUtil {
	static {ELibrary.getLibrary().i1("NzA=");}

	public static String fileMd5(final File inputFile) {
		InputStream is = null;
		try {
			is = new FileInputStream(inputFile);
			return streamMd5(is);
		} catch (IOException e) {
			return null;
		} finally {
			FileUtil.closeQuietly(is);
		}
	}

	public static String streamMd5(final InputStream inputStream) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buf = new byte[4096];
			int len;
			while ((len = inputStream.read(buf)) != -1) {
				digest.update(buf, 0, len);
			}
			return toHexString(digest.digest());
		} catch (Exception e) {
			return null;
		}
	}

	private static String toHexString(final byte[] md) {
		StringBuilder sb = new StringBuilder(md.length * 2);
		for (byte b : md) {
			// Masking with 0xff maps a negative byte to 0-255 and %02x keeps the leading zero,
			// e.g. -1 gives "ff" and 10 gives "0a", so 16 digest bytes give 32 characters.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
