/*
 * A RequestHandler that reports itself finished, holds a Context, task manager and handshake
 * listener, and nests a CommonListener carrying a Context and a timing object; its overrides
 * return fixed results, 0 from G and null from H.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.CommonListener;
import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.request.TransferCallback;
import com.edog.ELibrary;

public class mine extends RequestHandler {

    private Context context;
    private com.bmob.btp.e.TaskManager taskManager;
    private ShakeHandListener shakeHandListener;

    static {
        ELibrary.getLibrary().i1("MTMxMQ==");
    }

    @Override
    public final boolean isFinished() {
        return true;
    }
    /**
     * Private overload without a callback; callers going through RequestHandler reach the public
     * three-argument handle instead.
     */
    private void handle(Context context, com.bmob.d.a.Request request) {
    }

    @Override
    public final void handle(Context context, com.bmob.d.a.Request request, TransferCallback callback) {
    }

    /**
     * Static nested listener keeping only the Context and timing object it is built with, both
     * final so they stay fixed for its lifetime.
     */
    private static final class TimingListener implements  CommonListener {

        private final Context context;
        private final com.bmob.btp.g.This timing;


        static {
            ELibrary.getLibrary().i1("MTQzNA==");
        }
        TimingListener(mine owner, Context context,
                      com.bmob.btp.g.This timing) {
            this.context = context;
            this.timing = timing;
        }

        @Override
        public final void onError(int statuscode, String message) {
        }

        @Override
        public final void onSuccess() {
        }

    }

    @Override
    public final int G() {
        return 0;
    }

    @Override
    public final com.bmob.btp.h.This H() {
        return null;
    }

    @Override
    public final void clear() {
    }

}
