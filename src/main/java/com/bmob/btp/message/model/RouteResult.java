package com.bmob.btp.message.model;

import com.bmob.btp.protocol.Header;
import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远端解析结果实体
 * 由 JSON 解析，rc 为状态码，ru 为主机名；au/aut 读取但不保存。
 */
public final class RouteResult {
    static {
        ELibrary.getLibrary().i1("MzY1");
    }

    private String message;
    // 响应码
    private byte resultCode; // rc 响应码
    // 主机名
    private String hostName; // ru 主机名

    /**
     * 默认构造函数。
     */
    public RouteResult() {

    }

    /**
     * 构造函数，从JSON解析对象。
     * @param item JSON 对象，包含 rc/ru/au/aut 字段
     * @throws JSONException 解析错误时抛出
     */
    public RouteResult(final JSONObject item) throws JSONException {
        // rc and ru are required. The cast keeps only the low 8 bits, so rc = 300 becomes 44.
        this.resultCode = (byte) item.getInt("rc");
        this.hostName = item.getString("ru");
        // au and aut are read only to demand their presence; a missing or mistyped one throws
        // JSONException.
        item.getString("au");
        item.getInt("aut");
    }

    /**
     * 获取远端响应码
     */
    public byte getResultCode() {
        return resultCode;
    }

    /**
     * 获取主机名
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * 按编号与消息头构造结果对象。
     * @param code 编号
     * @param item 消息头
     * @return 结果对象
     */
    public RouteResult wrap(final int code, final Header item) {
        return null;
    }

}
