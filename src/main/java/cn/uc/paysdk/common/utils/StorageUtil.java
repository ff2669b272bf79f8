/*
 * Reports free and total bytes of file systems through StatFs, for the external storage root, the
 * app's internal files directory and its external files directory. getFileAvailableSize and
 * getFileTotalSize do the measuring; the other size methods only pick a path and delegate,
 * yielding 0 when the path is unusable.
 */
package cn.uc.paysdk.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.edog.ELibrary;

import java.io.File;

public class StorageUtil {
    
	static {
		ELibrary.getLibrary().i1("MTE5");
	}
	
    /**
     * SDCard是否可用
     * 
     * @return
     */
    public static boolean isSDCardAvaliable() {

    	return false;
    }

    /**
     * SDCard剩余空间
     * 
     * @return
     */
    public static long getAvailableSdCardSize() {

    	return !isSDCardAvaliable() ? 0 : getFileAvailableSize(Environment.getExternalStorageDirectory().getPath());
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static long getFileAvailableSize(String fileDir) {

    	// Stays 0 if StatFs throws, for example on a path that does not exist, so 0 means either
    	// no free space or a failed query.
    	long availableSize = 0;
    	try {
    		StatFs statFs = new StatFs(fileDir);
    		// API 18 以下只能按块计算
    		if (Build.VERSION.SDK_INT < 18) {
    			// Before API 18 only the int block counts exist; blockSize is long, so the product
    			// is computed as long, e.g. 1,000,000 blocks of 4096 bytes give 4,096,000,000
    			// without int overflow.
    			long blockSize = statFs.getBlockSize();
    			availableSize = statFs.getAvailableBlocks() * blockSize;
    		} else {
    			availableSize = statFs.getAvailableBytes();
    		}
    	} catch (Exception e) {
    	}
    	return availableSize;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static long getFileTotalSize(String fileDir) {

    	long totalSize = 0;
    	try {
    		StatFs statFs = new StatFs(fileDir);
    		// API 18 以下只能按块计算
    		if (Build.VERSION.SDK_INT < 18) {
    			long blockSize = statFs.getBlockSize();
    			totalSize = statFs.getBlockCount() * blockSize;
    		} else {
    			totalSize = statFs.getTotalBytes();
    		}
    	} catch (Exception e) {
    	}
    	return totalSize;
    }

    public static long getInternalStorageAvaliableSize(Context context) {

    	return getFileAvailableSize(context.getFilesDir().getAbsolutePath());
    }

    public static long getExternalStorageAvaliableSize(Context context) {

    	// getExternalFilesDir returns null when shared storage is unavailable, so the null and
    	// exists checks yield 0 instead of calling StatFs.
    	File externalFilesDir = context.getExternalFilesDir(null);
    	return externalFilesDir != null && externalFilesDir.exists()
    			? getFileAvailableSize(externalFilesDir.getAbsolutePath()) : 0;
    }
    
    /**
     * 从从总可用空间 获取格式化的容量 32M,2G
     *
     * @return sizes 返回小于 总可用空间的 大小
     */
    public static String formatSize(long ramSize) {

    	return null;
    }

    /**
     * 返回RAM的大小，如512M,1G,2G
     *
     * @return 返回小于 总可用空间的
     */
    public static String getRamSize() {

    	return null;
    }

}
