/*
 * Displays a page in a WebView under a title bar, both taken from the starting Intent: the "title"
 * extra becomes the title text, and the "web_url" extra, when present, is loaded.
 */
package com.quarorix.xpzjz.ui.activity;

import android.view.LayoutInflater;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity {

    public ActivityWebviewBinding binding;

    @Override
    public void initView() {
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);

        // Without a "web_url" extra the WebView stays blank.
        if (getIntent().getStringExtra("web_url") != null) {
            String webUrl = getIntent().getStringExtra("web_url");
            binding.webView.loadUrl(webUrl);
        }
    }

    @Override
    public void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }
}
