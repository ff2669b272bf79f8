package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.CommandListener;
import com.bmob.btp.message.model.Though;
import com.edog.ELibrary;

/**
 * Command listener that captures the context, request, task and timing when it is created.
 */
final class of$1 implements CommandListener {

    private final Context context;
    private final com.bmob.d.a.thing request;
    private final Though task;
    private final com.bmob.btp.g.thing timing;

    static {
        ELibrary.getLibrary().i1("MTQzNQ==");
    }
    of$1(of owner, Context context, com.bmob.d.a.thing request, Though task,
                         com.bmob.btp.g.thing timing) {
        this.context = context;
        this.request = request;
        this.task = task;
        this.timing = timing;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onError(int statuscode, String message) {

    }

}
