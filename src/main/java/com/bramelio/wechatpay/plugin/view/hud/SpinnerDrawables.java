package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.edog.ELibrary;

public final class SpinnerDrawables {

    static {
        ELibrary.getLibrary().i1("NTY2");
    }

    /**
     * Looks up a Drawable by name. SpinnerImageView casts the result to BitmapDrawable.
     */
    public static Drawable loadDrawable(Context context, String drawableName) {
        return null;
    }
}
