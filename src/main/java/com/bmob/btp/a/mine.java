package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.ShakeHandListener;
import com.bmob.btp.request.this_;
import com.edog.ELibrary;

/**
 * Handler that keeps a ShakeHandListener. isFinished always returns true.
 */
public class mine extends This {

    private Context context;
    private com.bmob.btp.e.thing taskManager;
    private ShakeHandListener shakeHandListener;

    static {
        ELibrary.getLibrary().i1("MTMxMQ==");
    }

    @Override
    public final boolean isFinished() {
        return true;
    }
    /**
     * A private two-argument overload, separate from the public form that takes a callback.
     */
    private void Code(Context context, com.bmob.d.a.thing request) {
    }

    @Override
    public final void Code(Context context, com.bmob.d.a.thing request, this_ callback) {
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
