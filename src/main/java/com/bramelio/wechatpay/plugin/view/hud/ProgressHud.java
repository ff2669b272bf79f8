/*
 * Builds and shows a modal progress hud: a HudDialog whose content is a rounded dim mask holding a
 * centred indicator, with an optional title below it. The constructor creates the dialog and a
 * spinner indicator. setProgressStyle swaps the indicator inside a reused frame and hands it to
 * the dialog, and setTitle only stores its text. build assembles the layout when the dialog first
 * creates itself, so a title set after the first show does not appear. show, dismiss and isShowing
 * forward to the dialog.
 */
package com.bramelio.wechatpay.plugin.view.hud;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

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
        // The dialog receives this hud so that its onCreate can call build.
        dialog = new HudDialog(this, context);
        progressValue = 0;
        // This is the mask colour as an ARGB string; build hands it to DimOverlay.
        backgroundColor = Color.parseColor("#b1000000");
        spinnerCount = 1;
        // The radius is in dp, and DimOverlay converts it to pixels.
        cornerRadius = 10;
        cancelable = true;
        // This call runs while maxProgress is still 0 and frame is still null, so it creates the
        // frame and a spinner with no maximum applied.
        setProgressStyle(ProgressStyle.SPIN_INDETERMINATE);
    }

    public final ProgressHud setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ProgressHud setProgressStyle(ProgressStyle style) {
        View view;
        switch (style) {
            case PIE_DETERMINATE:
                view = new PieProgressView(mContext);
                break;
            case RING_DETERMINATE:
                view = new RingProgressView(mContext);
                break;
            default:
                view = new SpinnerImageView(mContext);
                break;
        }
        // An unset maxProgress (0) leaves the indicator's own max of 100.
        if (maxProgress > 0 && view instanceof ProgressIndicator) {
            ((ProgressIndicator) view).setMax(maxProgress);
        }
        // The frame holds the one indicator, centred above the title.
        if (frame == null) {
            // The frame is created once; later style changes reuse it, so the reference that build
            // adds to the container stays valid.
            frame = new FrameLayout(mContext);
        }
        // Clearing the frame first keeps exactly one indicator in it.
        frame.removeAllViews();
        frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The dialog records the view as a spinner or a progress indicator according to its type.
        dialog.setView(view);
        return this;
    }

    /**
     * Lays the hud out into its dialog: the indicator with the title under it, on the mask.
     * The dialog calls it once, when it is first created.
     */
    public ProgressHud build() {
        background = new DimOverlay(mContext);
        background.setMaskColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        // At density 2.0, 16 dp is 32 pixels of padding on each side.
        int padding = DimenUtils.dpToPx(16, mContext);
        container.setPadding(padding, padding, padding, padding);
        // The frame already exists here because the constructor's setProgressStyle call created
        // it.
        container.addView(frame);
        titleView = new TextView(mContext);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        // Without a title the text takes no room.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        container.addView(titleView);
        background.addView(container);
        // Unless changed before build runs, cancelable is still true from the constructor.
        dialog.setCancelable(cancelable);
        // The mask becomes the dialog's whole content, so its rounded corners set the shape of the
        // hud.
        dialog.setContentView(background);
        return this;
    }

    public final ProgressHud show() {
        // The first show makes the dialog run onCreate, which calls build.
        dialog.show();
        return this;
    }
 

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }


}
