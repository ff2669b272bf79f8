/*
 * Holds the user name, file name, group, URL and old host taken from a remote JSON object. Each
 * field is filled only when its key is present, so absent ones stay null. TransferConfig builds
 * one from the same JSON object it parses for its own settings.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件定位信息实体
 * 存储文件名、用户名、分组、URL 与旧主机地址，各字段仅在 JSON 中存在时读取。
 */
public final class FileLocation {
    static {
        ELibrary.getLibrary().i1("MzYx");
    }

    // 用户名
    private String userName;
    // 文件名
    private String filename;
    // 所属分组
    private String group;
    // 远端 URL
    private String url;
    // 旧主机地址
    private String oldHost;

    /**
     * 默认构造函数。
     */
    public FileLocation() {

    }

    /**
     * 构造函数，从JSON解析对象。
     * @param item JSON 对象，可能包含 un/filename/group/url/fileoldhost 等字段
     * @throws JSONException 当解析错误时抛出异常
     */
    public FileLocation(final JSONObject item) throws JSONException {
        // Every key is checked with has before it is read, so a missing key leaves its field null
        // instead of throwing. For example, JSON holding only un and url yields null filename,
        // group and old host.
        if (item.has("un")) {
            this.userName = item.getString("un");
        }
        if (item.has("filename")) {
            this.filename = item.getString("filename");
        }
        if (item.has("group")) {
            this.group = item.getString("group");
        }
        if (item.has("url")) {
            this.url = item.getString("url");
        }
        if (item.has("fileoldhost")) {
            this.oldHost = item.getString("fileoldhost");
        }
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 获取远端 URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取文件名
     */
    public String getFilename() {
        return filename;
    }

    /**
     * 获取分组名
     */
    public String getGroup() {
        return group;
    }

    /**
     * 获取旧主机地址
     */
    public String getOldHost() {
        return oldHost;
    }
}
