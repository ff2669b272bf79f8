package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 令牌信息实体
 * 包含序列化器名与 token，由远端响应解析后构造。
 */
public final class TokenInfo {
    static {
        ELibrary.getLibrary().i1("MzYz");
    }

    // 序列化器名称
    private String serializer; // jser 序列化器名称
    // 访问令牌
    private String token;      // tk 访问令牌

    /**
     * 默认构造函数。
     */
    public TokenInfo() {

    }

    /**
     * 构造函数，从JSON解析对象。
     * @param item JSON 对象，包含 jser/tk/cn/ct 字段
     * @throws JSONException 当解析错误时抛出异常
     */
    public TokenInfo(final JSONObject item) throws JSONException {
        // All four keys jser, tk, cn and ct are required. A missing cn or ct throws JSONException
        // even though those values are not stored.
        this.serializer = item.getString("jser");
        this.token = item.getString("tk");

        // 读取但不保存
        String connectionName = item.getString("cn");

        String connectionType = item.getString("ct");
    }

    /**
     * 获取序列化器名称
     */
    public String getSerializer() {
        return serializer;
    }

    /**
     * 获取超时时间
     */
    public int getTimeout() {
        return 0;
    }

    /**
     * 获取授权令牌
     */
    public String getToken() {
        return token;
    }
}
