package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主机信息实体
 * 包含主机地址与开始时间戳，可从 JSON 解析。
 */
public final class HostInfo {
    static {
        ELibrary.getLibrary().i1("MzYy");
    }

    // 主机地址
    private String address;
    // 开始时间戳
    private long startTime;

    /**
     * 默认构造函数。
     */
    public HostInfo() {

    }

    /**
     * 构造函数，从JSON解析对象。
     * @param item JSON 对象，包含 ip/st 字段
     * @throws JSONException 解析错误时抛出
     */
    public HostInfo(final JSONObject item) throws JSONException {
        // Both ip and st are required. A missing key throws JSONException.
        this.address = item.getString("ip");
        // st is read as a long, so values past the int range are kept.
        this.startTime = item.getLong("st");
    }

    /**
     * 获取主机地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return this.startTime;
    }
}
