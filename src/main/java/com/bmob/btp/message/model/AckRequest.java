package com.bmob.btp.message.model;

import com.edog.ELibrary;

/**
 * 确认实体（ack）
 * 携带确认 ID。继承 `MessageBody`。
 */
public final class AckRequest extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMxOQ==");
    }

    /**
     * Java serialization checks this UID when reading, so keep it while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 确认 ID
    private String ackId;

    /**
     * 构造函数，初始化确认 ID。
     * @param ackId 确认 ID
     */
    public AckRequest(final String ackId) {
        // Stored as given; a null ackId is accepted.
        this.ackId = ackId;
    }

    /**
     * 将当前请求信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }


}
