/*
 * Base for the tab fragments. onAttach stores the host activity in both baseActivity and mContext,
 * and onViewCreated passes the view to the initView hook. closeKeyboardInput casts the host to
 * MainActivity, so fragments that call it must live in that activity.
 */
package com.quarorix.xpzjz.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quarorix.xpzjz.MainActivity;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public AppCompatActivity baseActivity;
    public Context mContext;//上下文对象

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is cast to AppCompatActivity, so the host must be one; both fields hold the
        // same object.
        this.mContext = this.baseActivity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(@NonNull View view) {
    }

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    /**
     * 关闭系统键盘输入
     */
    public void closeKeyboardInput() {
        ((MainActivity) getActivity()).closeKeyboardInput();
    }
}
