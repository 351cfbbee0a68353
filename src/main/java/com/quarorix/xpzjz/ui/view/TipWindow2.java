/*
 * Single-button version of the tip dialog: it inflates window_tip2 and forwards a click on tvSure
 * to the listener's onSure, if one is set.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarorix.xpzjz.R;

public class TipWindow2 extends AbsWindow {

    public OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    @Override
    public void initRootView(RelativeLayout rootView) {
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip2,rootView,true);
    }

    @Override
    public void initView(Dialog dialog) {

        // The listener field is read when the click happens, so setting it after initView still
        // takes effect.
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
    }

}
