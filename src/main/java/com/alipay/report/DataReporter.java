/*
 * Sends data reports and log text to a gateway over RPC through one shared instance. The
 * constructor builds a DefaultRpcClient and gets proxies for a bug-track service and a data-report
 * service, both using the given gateway URL. report starts a ReportTask on a new thread and polls
 * the static lastResult until that task fills it or time runs out. submitLog calls the bug-track
 * service on the caller's thread and reads its JSON reply.
 */
package com.alipay.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.DefaultRpcClient;
import com.alipay.android.phone.mrpc.core.RpcClient;
import com.alipay.android.phone.mrpc.core.RpcParams;
import com.alipay.util.text.LogUtils;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataReporter implements ReportApi {
    private static DataReporter instance;
    /**
     * The ReportTask thread writes this and the polling loop in report reads it; volatile lets the
     * loop see that write without other locking.
     */
    static volatile DataReportResult lastResult;
    private BugTrackMessageService bugTrackService;
    /**
     * Package-visible so that ReportTask can call the service from its own thread.
     */
    DataReportService dataReportService;
    private RpcClient rpcClient;

    private DataReporter(Context context, String gwUrl) {
        this.rpcClient = null;
        this.bugTrackService = null;
        this.dataReportService = null;
        // One RpcParams carrying the gateway URL is shared by both proxies.
        RpcParams rpcParams = new RpcParams();
        rpcParams.setGwUrl(gwUrl);
        this.rpcClient = new DefaultRpcClient(context);
        this.bugTrackService = this.rpcClient.getRpcProxy(BugTrackMessageService.class, rpcParams);
        this.dataReportService = this.rpcClient.getRpcProxy(DataReportService.class, rpcParams);
    }

    /**
     * The first call fixes the Context and gateway URL; later calls return that same object and
     * ignore their own arguments.
     */
    public static synchronized DataReporter getInstance(Context context, String gwUrl) {
        synchronized (DataReporter.class) {
            if (instance == null) {
                instance = new DataReporter(context, gwUrl);
            }
            return instance;
        }
    }

    @Override
    public final synchronized DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (this.dataReportService != null) {
            // Cleared before the worker starts so the loop below waits for this request's result
            // rather than an earlier one; reports run one at a time, as they share this field.
            lastResult = null;
            new Thread(new ReportTask(this, request)).start();
            // wait up to 300 seconds for the report thread to deliver a result
            for (int i = 300000; lastResult == null && i >= 0; i -= 50) {
                // With i stepping down by 50 from 300000 to 0, this sleeps at most 6001 times; if
                // no result arrives, lastResult stays null and report returns null.
                Thread.sleep(50L);
            }
        }
        // If dataReportService is null, no request is sent and this returns whatever lastResult
        // already holds, which is null if no report has run yet.
        return lastResult;
    }

    @Override
    public final boolean submitLog(String content) throws JSONException {
        // Null or zero-length content is not sent and gives false.
        if (!LogUtils.isEmpty(content)) {
            if (this.bugTrackService != null) {
                String response = null;
                try {
                    // Control characters other than tab and line breaks are stripped before
                    // sending; any Throwable from the call leaves response null, which ends in
                    // false.
                    response = this.bugTrackService.logCollect(LogUtils.sanitizeText(content));
                } catch (Throwable e) {
                }
                if (!LogUtils.isEmpty(response)) {
                    // The reply must be a JSON object whose success key holds a Boolean: malformed
                    // JSON or a missing key throws JSONException to the caller, and any other
                    // value type fails the cast.
                    return (Boolean) new JSONObject(response).get("success");
                }
            }
        }
        return false;
    }
}
