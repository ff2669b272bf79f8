/*
 * Parses a key=value md5 record, as written by DexStore or PluginScanner, into a map.
 */
package cn.uc.gamesdk.sa.module;

import com.edog.ELibrary;

import cn.uc.gamesdk.sa.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 读取插件的md5文件
 */
public class Md5Reader {

    static {
        ELibrary.getLibrary().i1("NjQ=");
    }

    /**
     * 每行一个"文件名=md5"，文件不存在或读取失败时返回空表
     */
    public static Map<String, String> readMd5File(File md5File) {
        Map<String, String> md5s = new HashMap<String, String>();
        if (md5File.isFile()) {
            try {
                for (String line : FileUtil.readFileToString(md5File).split("\n")) {
                    int pos = line.indexOf('=');
                    // Each line splits at its first '=' and needs a non-empty key, so "a.apk=x=y"
                    // maps a.apk to "x=y". Lines with no '=' or starting with '=' are skipped,
                    // trim also drops a trailing carriage return, and for a repeated key the last
                    // line wins.
                    if (pos > 0) {
                        md5s.put(line.substring(0, pos).trim(), line.substring(pos + 1).trim());
                    }
                }
            } catch (IOException e) {
                // A partial result is discarded, so callers treat a failed read like a missing
                // file.
                md5s.clear();
            }
        }
        return md5s;
    }
}
