/*
 * Feedback screen: it inflates its view binding and makes the toolbar back arrow close the screen.
 * On commit it checks the trimmed comment text, showing a prompt toast when the text is empty and
 * otherwise a success toast from requestCommit.
 */
package com.quarorix.xpzjz.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.databinding.ActivityFeedBackBinding;
import com.quarorix.xpzjz.utils.ToastyUtil;

/**
 * 反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    public ActivityFeedBackBinding binding = null;

    public Toolbar tvToolbar;
    public Button btnCommit;
    public EditText editComment;

    @Override
    public void initView() {
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        tvToolbar = binding.tvToolbar;
        btnCommit = binding.btnCommit;
        editComment = binding.editComment;
    }

    @Override
    public void initClick() {
        tvToolbar.setNavigationOnClickListener(view -> finish());
        btnCommit.setOnClickListener(view -> {
            // Trimming first means a comment of only spaces or newlines counts as empty and is
            // rejected.
            String comment = editComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastyUtil.normalToast(mContext, "请说点什么吧~");
                return;
            }
            requestCommit();
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Sends nothing anywhere; it only shows the success toast.
     */
    public final void requestCommit() {
        ToastyUtil.normalToast(mContext, "操作成功~");
    }

}
