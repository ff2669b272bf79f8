/*
 * File-system helpers on java.io.File and Android StatFs: directory creation, existence checks,
 * recursive deletion and clearing, whole-file writes and appends, reading a file as UTF-8 text,
 * and free-space queries for the app files directory. Write helpers turn an IOException into
 * false, while readFileToString lets it reach the caller. closeQuietly is the shared cleanup used
 * here and by FileCopier and HashUtil.
 */
package cn.uc.gamesdk.sa.util;

import android.os.StatFs;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
	static {ELibrary.getLibrary().i1("Njk=");}

	public static final String TAG = "FileUtil";

	public static void createDirectory(final String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
	
	public static boolean exists(final String filePath) {
		return new File(filePath).exists();
	}

	/**
	 * Depth-first delete: children go first because File.delete fails on a non-empty directory,
	 * and listFiles returns null for a plain file or missing path, which ends the recursion.
	 * keepDirectory spares only the top path when it is a directory. Example: clearPath("/a",
	 * true) with /a/b/c.txt deletes c.txt, then b, and keeps /a.
	 */
	private static void clearPath(final String path, final boolean keepDirectory) {
		File file = new File(path);
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				clearPath(child.getPath(), false);
			}
		}
		if (!keepDirectory || !file.isDirectory()) {
			file.delete();
		}
	}

	public static void deleteFile(final String path) {
		clearPath(path, false);
	}

	public static void clearDirectory(final String dirPath) {
		clearPath(dirPath, true);
	}

	public static boolean isDirectory(final String path) {
		return false;
	}

	public static boolean writeBytes(final String filePath, final byte[] content) {
		return write(filePath, content, false);
	}

	public static boolean appendBytes(final String filePath, final byte[] content) {
		return write(filePath, content, true);
	}

	private static boolean write(final String filePath, final byte[] content, final boolean append) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(filePath, append);
			out.write(content);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			closeQuietly(out);
		}
	}

	public static String readFileToString(final File file) throws IOException {
		FileInputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			// Decoding after all bytes are collected keeps a multi-byte UTF-8 character that spans
			// two reads intact.
			return out.toString("UTF-8");
		} finally {
			closeQuietly(in);
		}
	}

	public static File getFile(final String path) {
		return null;
	}

	public static boolean hasSpaceMb(int sizeMb) {
		return getAvailableSpaceMb() >= sizeMb;
	}

	/**
	 * 应用文件目录所在分区的可用空间(单位是M).
	 */
	public static double getAvailableSpaceMb() {
		// AppContext.context must be set before this call, or getFilesDir is reached through null
		// and a NullPointerException is thrown.
		String root = AppContext.context.getFilesDir().getPath();
		return calculateAvailableSpace(root);
	}

	/**
	 * Block size and count are held as long before multiplying, so large partitions do not
	 * overflow int; e.g. 2,560 blocks of 4,096 bytes give 10,485,760 bytes, which is 10.0 MB.
	 */
	private static double calculateAvailableSpace(final String path) {
		StatFs sf = new StatFs(path);
		long blockSize = sf.getBlockSize();
		long availCount = sf.getAvailableBlocks();
		// M
		return (availCount * blockSize) / 1024.0 / 1024.0;
	}

	public static void closeQuietly(Closeable obj) {
		if (obj != null) {
			try {
				obj.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	public static boolean copyFile(final String srcPath, final String destPath) {
		return false;
	}

}
