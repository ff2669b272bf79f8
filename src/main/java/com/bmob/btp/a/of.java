/*
 * A RequestHandler that never reports itself finished and keeps only a task manager; a nested
 * CommandListener carries the Context, request, Task and timing object it is built with, and
 * receives either a result object or a status code with a message.
 */
package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.callback.CommandListener;
import com.bmob.btp.message.model.Task;
import com.bmob.btp.request.TransferCallback;
import com.edog.ELibrary;

public class of extends RequestHandler {
    private com.bmob.btp.e.TaskManager taskManager;

    static {
        // Class initialization hands a fixed string to ELibrary's i1 once.
        ELibrary.getLibrary().i1("MTMxMg==");
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final void handle(Context context, com.bmob.d.a.Request request, TransferCallback callback) {
    }

    /**
     * Static nested, so it keeps no implicit link to an of instance; every captured value is final
     * and set once in the constructor.
     */
    private static final class CommandCallback implements CommandListener {

        private final Context context;
        private final com.bmob.d.a.Request request;
        private final Task task;
        private final com.bmob.btp.g.thing timing;

        static {
            ELibrary.getLibrary().i1("MTQzNQ==");
        }
        CommandCallback(of owner, Context context, com.bmob.d.a.Request request, Task task,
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
