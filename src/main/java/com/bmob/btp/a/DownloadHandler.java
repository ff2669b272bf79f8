/*
 * A RequestHandler for downloads with fields for the context, request, listener, downloader,
 * command and callback. No method assigns them: handle and the private helpers have empty bodies,
 * isFinished answers false, G answers 0 and H answers null. A static block calls into ELibrary
 * once on class load.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.DownloadListener;
import com.bmob.btp.request.TransferCallback;
import com.edog.ELibrary;

/**
 * Download handler that holds the request, listener, downloader, command and transfer callback
 * together.
 */
public class DownloadHandler extends RequestHandler {
    private Context context;
    private com.bmob.btp.e.TaskManager taskManager;
    private com.bmob.d.a.Request request;
    private DownloadListener downloadListener;
    private com.bmob.btp.d.Downloader downloader;
    private com.bmob.btp.e.a.Command command;
    private TransferCallback transferCallback;
    /**
     * The retry count starts at 0 for each new handler instance.
     */
    private int retryCount =0;

    static {
        ELibrary.getLibrary().i1("MTMxMw==");
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final void handle(Context context, com.bmob.d.a.Request request, TransferCallback transferCallback) {
    }

    @Override
    public final int G() {
        return 0;
    }

    @Override
    public final com.bmob.btp.h.This H() {
        return null;
    }

    private void writeChunk(byte[] buffer) {
    }

    private void onFinish() {
    }

    /**
     * Progress is given as a current count out of a total.
     */
    private void updateProgress(int current, int total) {
    }

    @Override
    public final void clear() {
    }
}
