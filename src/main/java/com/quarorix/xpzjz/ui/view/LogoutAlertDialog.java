/*
 * Builds a confirmation dialog with optional title, message and description and two buttons, each
 * running its caller's action and then dismissing the dialog. builder() must run before any
 * content setter, since those setters write straight into the views it finds. show() then applies
 * the visibility flags and opens the dialog at 85% of the screen width.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarorix.xpzjz.R;

public class LogoutAlertDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout lLayout_bg;
    public TextView al_title;
    public TextView al_msg;
    public TextView al_des;
    public TextView al_left_btn;
    public TextView al_right_btn;
    public DisplayMetrics displayMetrics;

    public interface OnSureClickListenter {
        void click(int clickIndex);
    }

    public OnSureClickListenter onSureClickListenter;

    public interface OnEditInputListenter {
        void onEdit(String text);
    }

    public OnEditInputListenter onEditInputListenter;
    public boolean showTitle = false;
    public boolean showMsg = false;
    public boolean showDes = false;

    /**
     * Only reads the screen size; no view or dialog exists until builder() runs.
     */
    public LogoutAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    public void setOnEditInputListenter(OnEditInputListenter onEditInputListenter) {
        this.onEditInputListenter = onEditInputListenter;
    }

    public void setOnSureClickListenter(OnSureClickListenter onSureClickListenter) {
        this.onSureClickListenter = onSureClickListenter;
    }

    /**
     * The layout is inflated with no parent and then set as the dialog content; a 720 px wide
     * screen gives a 612 px background.
     */
    public LogoutAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_logout_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        al_title = view.findViewById(R.id.al_title);
        al_msg = view.findViewById(R.id.al_msg);
        al_des = view.findViewById(R.id.al_des);
        al_left_btn = view.findViewById(R.id.al_left_btn);
        al_right_btn = view.findViewById(R.id.al_right_btn);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Empty strings fall back to fixed placeholder text, and each content setter also marks its
     * part visible for setLayout().
     */
    public LogoutAlertDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {
            al_title.setText("提示");
        } else {
            al_title.setText(title);
        }
        return this;
    }

    public LogoutAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            al_msg.setText("内容");
        } else {
            al_msg.setText(msg);
        }
        return this;
    }

    public LogoutAlertDialog setDes(String des) {
        showDes = true;
        if ("".equals(des)) {
            al_des.setText("内容描述");
        } else {
            al_des.setText(des);
        }
        return this;
    }

    /**
     * The listener must be non-null, since it is called unconditionally; the dialog is dismissed
     * after it returns, so the listener needs no dismiss call of its own.
     */
    public LogoutAlertDialog setLeftButton(String text, View.OnClickListener onClickListener) {
        al_left_btn.setText(text);
        al_left_btn.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Same contract as setLeftButton(), for the right-hand button.
     */
    public LogoutAlertDialog setRightButton(String text, View.OnClickListener onClickListener) {
        al_right_btn.setText(text);
        al_right_btn.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Visibility comes from the flags set by the setters. With neither title nor message the title
     * reads "提示"; otherwise a title that was never set is INVISIBLE and keeps its space, while the
     * message and description collapse with GONE.
     */
    public final void setLayout() {

        if (!showTitle && !showMsg) {
            al_title.setText("提示");
            al_title.setVisibility(View.VISIBLE);
            // Setting the flag keeps the fallback title on later show() calls too, even if
            // setMsg() is called in between.
            showTitle = true;
        }
        if (showTitle) {
            al_title.setVisibility(View.VISIBLE);
        } else {
            al_title.setVisibility(View.INVISIBLE);
        }
        if (showMsg) {
            al_msg.setVisibility(View.VISIBLE);
        } else {
            al_msg.setVisibility(View.GONE);
        }
        if (showDes) {
            al_des.setVisibility(View.VISIBLE);
        } else {
            al_des.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is recomputed from the flags on every call, before the dialog opens.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
