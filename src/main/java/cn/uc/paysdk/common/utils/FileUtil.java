package cn.uc.paysdk.common.utils;

import android.content.Context;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * File Utility class
 */
public class FileUtil {

	static {
		// Runs once at class initialization, before any static method here runs.
		ELibrary.getLibrary().i1("MTA4");
	}
	
	/**
	 * 将inputStream转换为byte字节
	 * 
	 * @param input
	 * @return
	 * @throws IOException
	 */
	public static byte[] InputStreamTOByte(InputStream input) throws IOException {
		
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int count = input.read(buffer); count != -1; count = input.read(buffer)) {
			output.write(buffer, 0, count);
		}
		return output.toByteArray();
	}

	/**
	 * 关闭对象
	 */
	public static void closeCloseable(Closeable cb) {
		
		if (cb != null) {
			try {
				cb.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Close the Http Entity
	 * 
	 * @param e
	 */
	public static void closeHttpEntity(HttpEntity e) {

	}

	/**
	 * Delete the target file
	 * 
	 * @param path
	 */
	public static void delete(String path) {

		new File(path).delete();
	}

	/**
	 * 计算文件的MD5码
	 */
	public static String fileToMD5(String filePath) {

		return null;
	}

	/**
	 * 从本地资源文件中读取 version 版本信息
	 * 
	 * @param cxt
	 * @return
	 */
	public static String getVersionFromAssetsFile(Context cxt) {

		return null;
	}

	/**
	 * move src file to the destination path
	 * 
	 * @param src
	 * @param desPath
	 * @return
	 */
	public static boolean moveFile(String src, String desPath) {

		return false;
	}
	
	/**
	 * 读取字节文件返回Str字符串
	* @param path
	* @return
	 */
	public static String readFile2String(String path){
		
	  return null;
	}
	
	/**
	 * 读取字节文件中的字符
	 */
	public static String readbyteFiletoString(String path){
	
	   return null;
	}
	
	/**
	 * 将字节数组写入文件,文件必须可写
	 * 
	 * @param fn 文件名
	 * @param data 数据
	 * @return 是否成功
	 */
	public static boolean writeFile( File fn, byte[] data ){
		
		// Unlike InputStreamTOByte, this declares no IOException, so a failed write can only show
		// up as a false result.
		FileOutputStream output = null;
		try {
			output = new FileOutputStream(fn);
			output.write(data);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			closeCloseable(output);
		}
	}
}
