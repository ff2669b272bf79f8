package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.request.this_;
import com.edog.ELibrary;

/**
 * Handler that keeps only a task manager. isFinished always returns false.
 */
public class of extends This {
    private com.bmob.btp.e.thing taskManager;

    static {
        ELibrary.getLibrary().i1("MTMxMg==");
    }

    @Override
    public final boolean isFinished() {
        return false;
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
