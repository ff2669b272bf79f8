/*
 * Contract for a handler of one request. handle receives the Android context, the request and a
 * TransferCallback. isFinished reports completion. clear, G and H are left to subclasses.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.request.TransferCallback;

/**
 * Handler for one request.
 */
public abstract class RequestHandler {

    public abstract boolean isFinished();

    public abstract void handle(Context context, com.bmob.d.a.Request request, TransferCallback callback);

    public abstract int G();

    public abstract com.bmob.btp.h.This H();

    public abstract void clear();
}
