/*
 * A mutable record of one log entry that Logger builds in logSaveAndUpload and passes to an
 * appender and formatter. The full constructor stamps logTime from the current time through
 * LogUtil.formatDate and copies every other argument. It never sets className or network, which
 * stay null until their setters are called. The no-argument constructor leaves every field at its
 * default, including a null logTime.
 */
package cn.uc.paysdk.log;

import cn.uc.paysdk.log.utils.LogUtil;

import com.edog.ELibrary;

import java.util.Date;

public class LogEvent 
{
    /**
     * Never set by any constructor; it stays null unless setClassName is called.
     */
    private    String className;
    /**
     * Logger passes "-1" by default, a number converted to text for e and w, or a caller's mark
     * code such as "init".
     */
    private    String code;
    private    String detail;
    /**
     * Zero unless it comes from a mark call that carries a duration or from Logger.b.
     */
    private    long   duration;
    private    String gameId;
    /**
     * Already formatted text, not a timestamp number. setLogTime replaces the constructor's value.
     */
    private    String logTime;
    /**
     * Values passed by Logger: 1 for d, 2 for i, 3 for w, 4 for e, 5 for action and mark entries,
     * 6 for f and 7 for b.
     */
    private    int    logLevel;
    /**
     * Selects the formatter in LogFormatterProvider: 1 system, 2 action, 3 mark, 4 fatal, 5 ANR.
     * Type 4 is also appended synchronously.
     */
    private    int    logType;
    private    String      msg;
    private    String module;
    /**
     * Never set by any constructor; it stays null unless setNetwork is called.
     */
    private    String network;
    private    boolean     sendNow;
    /**
     * For mark entries this is "success", "fail", "error" or "end"; other entries get "".
     */
    private    String status;
    private    String      tag;

    static
    {
        ELibrary.getLibrary().i1("MTM4");
    }

    public LogEvent() {}
    
    public LogEvent(int logLevel, int logType, String tag, String module, String code, String msg, String detail, boolean sendNow, String status, long duration,String gameId)
    {
        this.logTime = LogUtil.formatDate(new Date());
        this.logLevel = logLevel;
        this.logType = logType;
        this.tag = tag;
        this.module = module;
        this.code = code;
        this.msg = msg;
        this.detail = detail;
        this.sendNow = sendNow;
        this.status = status;
        this.duration = duration;
        this.gameId=gameId;
    }
    
    public String getClassName() {
        return this.className;
    }
    public String getCode() {
        return this.code;
    }
    public String getDetail() {
        return this.detail;
    }
    public long getDuration() {
        return this.duration;
    }
    public String getGameId() {
        return this.gameId;
    }
    public int getLogLevel() {
        return this.logLevel;
    }
    public String getLogTime() {
        return this.logTime;
    }
    public int getLogType() {
        return this.logType;
    }
    public String getModule() {
        return this.module;
    }
    public String getMsg() {
        return this.msg;
    }
    public String getNetwork() {
        return this.network;
    }
    public String getStatus() {
        return this.status;
    }
    public String getTag() {
        return this.tag;
    }
    public boolean isSendNow() {
        return this.sendNow;
    }
    public void setClassName(String className) {
        this.className = className;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }
    public void setLogType(int logType) {
        this.logType = logType;
    }
    public void setModule(String module) {
        this.module = module;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setNetwork(String network) {
        this.network = network;
    }
    public void setSendNow(boolean sendNow) {
        this.sendNow = sendNow;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
}
