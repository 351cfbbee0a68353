/*
 * Two-button tip dialog built from window_tip3 whose callbacks pass the window itself, so a single
 * listener shared by several windows can tell which one was clicked and act on that instance.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarorix.xpzjz.R;

public class TipWindow3 extends AbsWindow {

    public OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    @Override
    public void initRootView(RelativeLayout rootView) {
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip3,rootView,true);
    }

    @Override
    public void initView(Dialog dialog) {
        // TipWindow3.this names the enclosing window; a plain this here would be the anonymous
        // click listener.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onWindowClickListener!=null){
                    onWindowClickListener.onCancel(TipWindow3.this);
                }

            }
        });
        // With no listener set, the click is ignored; tvSure, like tvCancel, must be in the
        // inflated layout, or the lookup returns null.
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onWindowClickListener!=null){
                    onWindowClickListener.onSure(TipWindow3.this);
                }
            }
        });
    }

    public interface OnWindowClickListener{
        void onSure(TipWindow3 view);
        void onCancel(TipWindow3 view);
    }
}
