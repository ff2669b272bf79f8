package com.bramelio.wechatpay.plugin.view.hud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.edog.ELibrary;

/**
 * Dialog that hosts the hud views and keeps a back-reference to its ProgressHud.
 */
final class HudDialog extends Dialog {
    final ProgressHud hud;

    private ProgressIndicator progressView;

    private View contentView;
    private SpinnerView spinnerView;

    static {
        ELibrary.getLibrary().i1("NTY5");
    }

    public HudDialog(ProgressHud hud, Context context) {
        super(context);
        // Assigned after super returns, so the Dialog constructor runs before hud is set.
        this.hud = hud;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare window, so only the hud's rounded mask shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The hud lays its views out into this dialog.
        hud.build();
    }

    /**
     * Takes the indicator the hud shows: a spinner or a determinate progress view.
     */
    public final void setView(View view) {
        contentView = view;
        spinnerView = view instanceof SpinnerView ? (SpinnerView) view : null;
        progressView = view instanceof ProgressIndicator ? (ProgressIndicator) view : null;
    }

}
