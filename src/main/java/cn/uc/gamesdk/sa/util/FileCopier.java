/*
 * Copies a file or an open stream to a destination path in 4 KB chunks. copyFile opens the source
 * and hands it to copyStream, which calls prepare once and then passes each chunk to both the
 * output and writeBuffer, giving subclasses hooks before the copy and on every chunk. Any
 * IOException becomes a false return.
 */
package cn.uc.gamesdk.sa.util;

import com.edog.ELibrary;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopier {
	static {ELibrary.getLibrary().i1("Njg=");}

	public static final String TAG = "FileCopy";

	private static final int BUFFER_SIZE = 1024 * 4;

	public boolean copyFile(final String src, final String dest) {
		InputStream is = null;
		try {
			is = new FileInputStream(src);
			return copyStream(is, dest);
		} catch (IOException e) {
			return false;
		} finally {
			// copyStream closes only its output, so the input it was given is closed here.
			FileUtil.closeQuietly(is);
		}
	}

	public boolean copyStream(final InputStream is, final String dest) {
		prepare();
		OutputStream out = null;
		try {
			out = new FileOutputStream(dest);
			byte[] buf = new byte[BUFFER_SIZE];
			int len;
			while ((len = is.read(buf)) != -1) {
				out.write(buf, 0, len);
				// Only the first len bytes of buf belong to this chunk; later bytes may be left
				// over from an earlier, longer read.
				writeBuffer(buf, len);
			}
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			FileUtil.closeQuietly(out);
		}
	}

	protected void prepare() {
	}

	protected void writeBuffer(final byte[] buf, final int len) {
	}

}
