/*
 * Base for full-screen dialog fragments. onCreateDialog builds a plain Dialog whose content is a
 * single RelativeLayout and lets the subclass fill it through initRootView. It then makes the
 * window transparent and full size before passing the finished dialog to initView. Subclasses
 * therefore lay out their own content inside a root that covers the whole screen.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class AbsWindow extends DialogFragment {

    /**
     * Read only inside onCreateDialog, so it must be set before the dialog is created, such as
     * before show; changing it later has no effect on a dialog that already exists.
     */
    public boolean isOutSideTouchDismiss=false;

    public void setOutSideTouchDismiss(boolean outSideTouchDismiss) {
        this.isOutSideTouchDismiss = outSideTouchDismiss;
    }

    public abstract void initRootView(RelativeLayout container);

    public abstract void initView(Dialog dialog);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext());
        RelativeLayout root = new RelativeLayout(getContext());
        root.setClipChildren(false);
        dialog.setContentView(root);
        if (isOutSideTouchDismiss){
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        //初始化一个root容器，子类重写方法初始化内容，并设置点击事件等
        initRootView(root);
        //设置dialog背景透明，因为root容器将覆盖整个窗口
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView(dialog);
        return dialog;
    }


}
