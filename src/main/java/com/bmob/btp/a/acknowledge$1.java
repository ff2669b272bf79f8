package com.bmob.btp.a;

import android.content.Context;

import com.bmob.btp.message.model.method;
import com.edog.ELibrary;

/**
 * Callback bound to one acknowledge owner, context and method. Code receives an exception and a
 * handshake value.
 */
final class acknowledge$1 implements com.bmob.d.a.a.thing {

    private acknowledge owner;
    private final Context context;
    private final method method;

    static {
        ELibrary.getLibrary().i1("OTE2");
    }
    acknowledge$1(acknowledge owner, Context context, method method) {
        this.owner = owner;
        this.context = context;
        this.method = method;
    }

    @Override
    public final void Code(Exception e, com.bmob.d.a.mine handShake) {
    }
}
