package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import com.edog.ELibrary;

public final class SpinnerDrawables {

    static {
        ELibrary.getLibrary().i1("NTY2");
    }

    /**
     * Looks up a Drawable by name. SpinnerImageView casts the result to BitmapDrawable.
     * The name is a file in the app's assets; null when it can't be read.
     */
    public static Drawable loadDrawable(Context context, String drawableName) {
        try (InputStream in = context.getAssets().open(drawableName)) {
            return Drawable.createFromStream(in, drawableName);
        } catch (IOException e) {
            return null;
        }
    }
}
