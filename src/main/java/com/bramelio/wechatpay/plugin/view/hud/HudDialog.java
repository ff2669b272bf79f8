package com.bramelio.wechatpay.plugin.view.hud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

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

    }

    public final void setView(View spinnerView) {
    }

}
