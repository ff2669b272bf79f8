package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Builder-style hud: setters return a ProgressHud so calls can be chained.
 */
public class ProgressHud {

    private Context mContext;

    private HudDialog dialog;

    private DimOverlay background;
    private String title;
    private TextView titleView;
    private String message;
    private TextView messageView;
    private LinearLayout container;
    private FrameLayout frame;
    private boolean indeterminate;
    private float progressValue;
    private int backgroundColor;
    private int maxProgress;
    private int spinnerCount;
    private float cornerRadius;
    private boolean cancelable;

    static {
        ELibrary.getLibrary().i1("NTY4");
    }

    public ProgressHud(Context context) {
        mContext = context;
        // The dialog is created right away and given this hud, so it exists before any setter
        // runs.
        dialog = new HudDialog(this, context);
        progressValue = 0;
        // Same 0xB1-alpha black as DimOverlay's default mask.
        backgroundColor = Color.parseColor("#b1000000");
        // Defaults: one spinner, 10 corner radius, and a dialog the user can cancel.
        spinnerCount = 1;
        cornerRadius = 10;
        cancelable = true;
        // Called last in the constructor, so every default above is already assigned when it runs.
        setProgressStyle(ProgressStyle.SPIN_INDETERMINATE);
    }

    public final ProgressHud setTitle(String title) {

        return null;
    }

    public final ProgressHud setProgressStyle(ProgressStyle style) {

        return null;
    }

    public ProgressHud build() {

        return null;
    }

    public final ProgressHud show() {

        return null;
    }
 

    public void dismiss() {

    }

    public boolean isShowing() {
        return false;
    }


}
