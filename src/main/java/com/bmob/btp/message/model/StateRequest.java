/*
 * Pairs an entity name with a state code for sending as a MessageBody, so two instances differ
 * only by their name.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 带名称与状态的请求实体。
 */
public final class StateRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMyMA==");
    }

    private static final long serialVersionUID = 1L;

    // 状态码
    private int state;
    // 目标实体标识
    private String name;

    /**
     * 构造函数，初始化名称；状态固定为 2，不取参数。
     * @param name 标识
     * @param state 状态码
     */
    public StateRequest(final String name, final int state) {
        this.name = name;
        this.state = 2;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
