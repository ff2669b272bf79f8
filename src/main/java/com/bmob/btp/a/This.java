package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.request.this_;

/**
 * Handler for one request.
 */
public abstract class This {

    public abstract boolean isFinished();

    public abstract void Code(Context context, com.bmob.d.a.thing request, this_ callback);

    public abstract int G();

    public abstract com.bmob.btp.h.This H();

    public abstract void clear();
}
