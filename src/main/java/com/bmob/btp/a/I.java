/*
 * A RequestHandler whose overrides are inert: isFinished is always false, handle and clear change
 * nothing, G yields 0 and H yields null.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.request.TransferCallback;
import com.edog.ELibrary;

public class I extends RequestHandler {

    private Context context;
    private com.bmob.btp.e.TaskManager taskManager;

    static {
        // Class initialization passes a fixed string to ELibrary's i1 once, before any instance
        // exists.
        ELibrary.getLibrary().i1("MTMwOQ==");
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final void handle(Context context, com.bmob.d.a.Request request, TransferCallback callback) {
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
