package cn.uc.gamesdk.sa.module;

import com.edog.ELibrary;

import java.io.File;
import java.util.Map;

/**
 * 读取插件的md5文件
 */
public class Md5Reader {

    static {
        // Runs once, before the first call to readMd5File.
        ELibrary.getLibrary().i1("NjQ=");
    }

    public static Map<String, String> readMd5File(File plugins) {
        return null;
    }
}
