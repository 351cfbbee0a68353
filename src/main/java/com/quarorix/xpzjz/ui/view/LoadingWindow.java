/*
 * Shows a modal loading indicator as a DialogFragment with a transparent window and an optional
 * tip line; neither back nor an outside touch cancels it, so the caller must dismiss it.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarorix.xpzjz.R;

public class LoadingWindow extends DialogFragment {
    public TextView tvTip;
    public String tip;

    public static LoadingWindow getInstance() {
        return new LoadingWindow();
    }

    public LoadingWindow() {

    }

    /**
     * Before the dialog exists the tip is only stored and applied in onCreateDialog(); afterwards
     * it updates the text but leaves the line's visibility as first chosen.
     */
    public LoadingWindow setTip(String tip) {
        this.tip = tip;
        if (tvTip != null) {
            tvTip.setText(tip);
        }
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.window_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tvTip = dialog.findViewById(R.id.tvTip);
        // A null or empty tip hides the line with GONE.
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }
        return dialog;
    }
}
