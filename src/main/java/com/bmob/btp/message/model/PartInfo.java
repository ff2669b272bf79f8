package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个分片的元信息
 * 包含响应码、优先级与临时文件名。
 */
public final class PartInfo {
    static {
        ELibrary.getLibrary().i1("MzY3");
    }

    // 响应码
    private byte resultCode; // r 响应码
    // 优先级
    private byte priority;   // p 优先级
    // 临时文件名
    private String tempFileName; // tfn 临时文件名

    /**
     * 从 JSON 解析分片信息
     * @param jsonObject 分片 JSON 对象
     * @throws JSONException 解析异常时抛出
     */
    public PartInfo(final JSONObject jsonObject) throws JSONException {
        // r, p and tfn are required. Both casts keep only the low 8 bits, so r = 200 becomes -56.
        this.resultCode = (byte) jsonObject.getInt("r");
        this.priority = (byte) jsonObject.getInt("p");
        this.tempFileName = jsonObject.getString("tfn");
    }

    /**
     * 获取响应码
     */
    public byte getResultCode() {
        return resultCode;
    }

    /**
     * 获取优先级
     */
    public byte getPriority() {
        return priority;
    }

    /**
     * 获取临时文件名
     */
    public String getTempFileName() {
        return tempFileName;
    }

    /**
     * 默认构造函数
     */
    public PartInfo() {

    }
}
