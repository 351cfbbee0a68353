/*
 * Login screen with an account field, a verification-code field and an agreement checkbox.
 * initView inflates the binding and fetches the input method service, which hideSoftInput needs,
 * so it must run before any click. The login button hides the keyboard, then checks the checkbox,
 * the trimmed account and the trimmed code in that order, stopping with a toast at the first that
 * fails. Taps on the content area also hide the keyboard, and text watchers on both fields compare
 * their lengths on each edit.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.databinding.ActivityLoginBinding;
import com.quarorix.xpzjz.utils.ToastyUtil;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding = null;
    public InputMethodManager inputMethodManager;

    @Override
    public void initView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void initClick() {
        addTextInputChangeLister();
        // Trims the account; a blank one ends the click at once.
        binding.loginGetCode.setOnClickListener(v -> {
            String account = binding.loginAccount.getText().toString().trim();
            if ("".equals(account)) {
                return;
            }
        });
        binding.loginBtn.setOnClickListener(v -> {
            hideSoftInput();
            // An unchecked agreement box is reported first, even when both fields are also empty.
            boolean isCheck = binding.loginCheck.isChecked();
            if (!isCheck) {
                ToastyUtil.normalToast(LoginActivity.this, "请先输入手机号");
                return;
            }
            if ("".equals(binding.loginAccount.getText().toString().trim())) {
                ToastyUtil.normalToast(LoginActivity.this, "请先输入手机号");
                return;
            }
            String vCode = binding.loginVCode.getText().toString().trim();
            if ("".equals(vCode)) {
                ToastyUtil.normalToast(LoginActivity.this, "请先输入手机号");
            }
        });
        binding.contentLayout.setOnClickListener(v -> hideSoftInput());
    }

    @Override
    public void initData() {
    }

    /**
     * Both watchers act only in afterTextChanged, after the new text is in place, so the other
     * field is read in its current state.
     */
    public final void addTextInputChangeLister() {
        binding.loginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Passes when the account holds at least 11 characters and the code more than 6 (so 7
            // or more), and then reads the checkbox.
            @Override
            public void afterTextChanged(Editable s) {
                //判断文本框内容改变的时候回调方法
                //判断手机号码是否是11位
                if (s.toString().length() >= 11 && binding.loginVCode.getText().toString().length() > 6) {
                    if (binding.loginCheck.isChecked()) {
                    }
                }

            }
        });

        binding.loginVCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Passes when the code holds at least 6 characters and the account at least 11, and
            // then reads the checkbox.
            @Override
            public void afterTextChanged(Editable s) {
                //判断文本框内容改变的时候回调方法
                //判断手机号码是否是11位
                if (s.toString().length() >= 6 && binding.loginAccount.getText().toString().length() >= 11) {
                    if (binding.loginCheck.isChecked()) {
                    }
                }
            }
        });
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever field has focus; flag 0
     * asks for no special hide behaviour.
     */
    public final void hideSoftInput() {
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

}
