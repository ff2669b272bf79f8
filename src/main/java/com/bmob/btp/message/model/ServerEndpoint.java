package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回数据实体
 * 从 JSON 解析出响应码、文件名与用户名字段。
 */
public final class ServerEndpoint {
    static {
        ELibrary.getLibrary().i1("MzU4");
    }

    // 响应码
    private byte resultCode;
    // 相关文件名
    private String fileName;
    // 用户名
    private String userName;

    /**
     * 从 JSON 解析对象。
     * @param jsonObject 来自远端响应的 JSON 对象
     * @throws JSONException 解析异常时抛出
     */
    public ServerEndpoint(final JSONObject jsonObject) throws JSONException {
        // All three keys r, fn and un are required. A missing key throws JSONException. The cast
        // keeps only the low 8 bits, so r = 200 becomes -56.
        this.resultCode = (byte) jsonObject.getInt("r");
        this.fileName = jsonObject.getString("fn");
        this.userName = jsonObject.getString("un");
    }

    /**
     * 获取结果码
     */
    public byte getResultCode() {
        return resultCode;
    }

    /**
     * 获取目标文件名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 默认构造函数
     */
    public ServerEndpoint() {

    }
}
