/*
 * A RequestHandler that reports itself finished from the start and nests a handshake callback
 * holding its owner, a Context and a method model; handle, clear, G and H change nothing, with G
 * giving 0 and H null.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.message.model.method;
import com.bmob.btp.request.TransferCallback;
import com.edog.ELibrary;

public class acknowledge extends RequestHandler {

    private Context context;
    private com.bmob.btp.e.TaskManager taskManager;

    /**
     * Package-visible, so other classes in com.bmob.btp.a can read or set it directly.
     */
    ShakeHandListener shakeHandListener;
    com.bmob.d.a.Request request;
    static {
        ELibrary.getLibrary().i1("MTMxMA==");
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final void handle(Context context, com.bmob.d.a.Request request, TransferCallback callback) {
    }

    /**
     * Static nested, so it holds no implicit outer reference; the owner is passed in explicitly
     * and kept in a non-final field, unlike the final context and method.
     */
    private static final class HandShakeCallback implements com.bmob.d.a.a.thing {

        private acknowledge owner;
        private final Context context;
        private final method method;

        static {
            ELibrary.getLibrary().i1("OTE2");
        }
        HandShakeCallback(acknowledge owner, Context context, method method) {
            this.owner = owner;
            this.context = context;
            this.method = method;
        }

        @Override
        public final void Code(Exception e, com.bmob.d.a.HandShake handShake) {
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
