/*
 * Turns a remote JSON manifest into a file length, an upload directory, a start time and an
 * ordered list of PartInfo segments. The JSON constructor does all the parsing, and the getters
 * return the stored values. getSegments hands back the internal list itself, and returns null when
 * the object was built with the no-argument constructor.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件分片清单
 * 包含分片列表及文件元数据，可从 JSON 解析构造。
 */
public final class SegmentManifest {
    static {
        ELibrary.getLibrary().i1("MzY2");
    }

    // 文件总长度
    private long fileLength;
    // 上传目录标识
    private String uploadDir;
    // 开始时间戳
    private long startTime;
    // 分段清单列表
    private List<PartInfo> segments;

    public SegmentManifest() {
    }

    /**
     * 从 JSON 解析分片清单
     * @param jsonObject 远端返回的 JSON 对象
     * @throws JSONException 解析异常时抛出
     */
    public SegmentManifest(final JSONObject jsonObject) throws JSONException {
        // fzl, ud and st are required, so a missing key throws JSONException before the segment
        // list is created.
        this.fileLength = jsonObject.getLong("fzl");
        this.uploadDir = jsonObject.getString("ud");
        this.startTime = jsonObject.getLong("st");
        this.segments = new ArrayList<PartInfo>();

        this.segments.clear();
        // Each element of the sma array becomes one PartInfo, kept in array order, so an empty
        // array gives an empty list. An element lacking r, p or tfn makes the whole constructor
        // throw.
        JSONArray segmentArray = jsonObject.getJSONArray("sma");
        for (int index = 0, length = segmentArray.length(); index < length; index++) {
            JSONObject segmentItem = segmentArray.getJSONObject(index);
            this.segments.add(new PartInfo(segmentItem));
        }
    }

    /**
     * 获取文件总长度
     */
    public long getFileLength() {
        return this.fileLength;
    }

    /**
     * 获取上传目录标识
     */
    public String getUploadDir() {
        return uploadDir;
    }

    /**
     * 获取分段列表
     */
    public List<PartInfo> getSegments() {
        return segments;
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return this.startTime;
    }
}
