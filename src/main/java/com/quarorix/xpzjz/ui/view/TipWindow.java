/*
 * Two-button tip dialog: initRootView inflates window_tip into the given root, and initView wires
 * the tvCancel and tvSure views found in the dialog to the listener's onCancel and onSure.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarorix.xpzjz.R;

public class TipWindow extends AbsWindow {


    public OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    @Override
    public void initRootView(RelativeLayout rootView) {
        // attachToRoot is true, so the inflated views are added straight into rootView.
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip,rootView,true);
    }

    @Override
    public void initView(Dialog dialog) {
        // Both ids must exist in the dialog's view tree, because the lookup result is used without
        // a check; the listener is read at click time, and with none set the click does nothing.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onWindowClickListener!=null){
                    onWindowClickListener.onCancel();
                }

            }
        });
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onWindowClickListener!=null){
                    onWindowClickListener.onSure();
                }
            }
        });
    }
    public interface OnWindowClickListener{
        void onSure();
        void onCancel();
    }
}
