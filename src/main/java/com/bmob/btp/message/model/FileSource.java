package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * 单个文件来源描述实体
 * 描述批量传输中单个文件的来源信息：名称、URL、路径、索引、大小与时间戳等。
 * 提供 JSON 导出。
 */
public final class FileSource extends MessageBody {
    static {
        ELibrary.getLibrary().i1("MTMyMQ==");
    }

    /**
     * Java serialization checks this UID when reading, so keep it while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    // 远端资源 URL
    private String url;
    // 来源类型
    private SourceType source;
    // 文件路径
    private String path;
    // 文件大小（字节）
    private int size;
    // 文件名
    private String name;
    // 项索引
    private int index;
    // 时间戳
    private long timestamp;

    public String getName() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public SourceType getSource() {
        return null;
    }

    /**
     * 构造函数，初始化文件来源信息。
     * @param source 来源类型
     * @param name 文件名
     * @param url 远端 URL
     * @param path 路径
     * @param size 文件大小（字节）
     * @param index 项索引
     * @param timestamp 时间戳
     */
    public FileSource(final SourceType source, final String name, final String url, final String path, final int size, final int index, final long timestamp) {
        // Arguments are stored without validation, so null name, url or path are accepted.
        this.source = source;
        this.url = url;
        this.path = path;
        this.index = index;
        // size is an int, limiting one file to 2,147,483,647 bytes. The timestamp is a long.
        this.size = size;
        this.name = name;
        this.timestamp = timestamp;
    }

    /**
     * 将实体转换为 JSON 对象。
     */
    public JSONObject toJSONObject() {

        return null;
    }

    /**
     * 将当前信息序列化为字节数组以便网络传输。
     */
    @Override
    public byte[] toBytes() {
        return null;
    }

    /**
     * 获取String表示形式，用于调试/日志。
     */
    @Override
    public String toString() {
        return null;
    }


}
