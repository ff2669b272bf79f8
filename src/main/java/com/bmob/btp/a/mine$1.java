package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.CommonListener;
import com.edog.ELibrary;

/**
 * Listener built with its mine owner, but it keeps only the context and timing.
 */
final class mine$1 implements  CommonListener {

    private final Context context;
    private final com.bmob.btp.g.This timing;


    static {
        ELibrary.getLibrary().i1("MTQzNA==");
    }
    mine$1(mine owner, Context context,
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
