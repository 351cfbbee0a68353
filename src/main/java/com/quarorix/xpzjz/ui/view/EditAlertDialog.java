/*
 * Builds a form dialog whose title, description, user-id, mobile and verification-code rows are
 * switched on by the setters that fill them; show() hides every row whose setter was not called.
 * The constructor inflates the view binding and reads the screen size. builder() then wraps the
 * binding root in a Dialog, sizes it and attaches text watchers, so it must run before show(),
 * clickDismiss() or a press of the code button. Each edit is forwarded through the matching input
 * listener. The code button checks the mobile number, locks itself for 60 seconds and posts an SMS
 * request off the main thread, reporting the result by toast.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarorix.xpzjz.R;
import com.quarorix.xpzjz.app.Constant;
import com.quarorix.xpzjz.base.BaseApplication;
import com.quarorix.xpzjz.bean.ValidationResponse;
import com.quarorix.xpzjz.databinding.ViewEdittextDialogBinding;
import com.quarorix.xpzjz.http.RetrofitApi;
import com.quarorix.xpzjz.utils.AppGlobals;
import com.quarorix.xpzjz.utils.CheckUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditAlertDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout lLayout_bg;
    /**
     * Created in the constructor, so the text setters below can be called before builder(); the
     * views that builder() looks up all come from this binding's root.
     */
    public ViewEdittextDialogBinding binding;

    /**
     * Screen size captured once at construction; builder() uses its width to size the dialog
     * background.
     */
    public DisplayMetrics displayMetrics;
    // 动态布局
    public ConstraintLayout layout_user_id;
    public ConstraintLayout layout_user_mobile;
    public ConstraintLayout layout_vcode;


    public interface OnSaveClickListenter {
        void clickSave(EditAlertDialog editAlertDialog);
    }

    public OnSaveClickListenter onSaveClickListenter;

    /**
     * Each flag starts false and is set only by its matching setter; setLayout() turns the flags
     * into visibility, so a row whose setter was never called stays hidden.
     */
    public boolean showTitle = false;
    public boolean showDes = false;
    public boolean showNameOrId = false;
    public boolean showMobile = false;
    public boolean showVCode = false;
    public boolean showVCodeBtn = false;

    /**
     * The binding is inflated without a parent and no Dialog is created here, so the object is not
     * yet showable.
     */
    public EditAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewEdittextDialogBinding.inflate(LayoutInflater.from(context));
    }

    public interface OnUserIdInputListenter {
        void onEdit(String text);
    }

    public interface OnMobileInputListenter {
        void onEdit(String text);
    }

    public interface OnVCodeInputListenter {
        void onEdit(String text);
    }

    public OnUserIdInputListenter userIdInputListenter;
    public OnMobileInputListenter mobileInputListenter;
    public OnVCodeInputListenter vCodeInputListenter;

    /**
     * These setters return this for chaining; the watchers read the listener field at each edit,
     * so a listener set after builder() still receives later text.
     */
    public EditAlertDialog setUserIdInputListenter(OnUserIdInputListenter userIdInputListenter) {
        this.userIdInputListenter = userIdInputListenter;
        return this;
    }

    public EditAlertDialog setMobileInputListenter(OnMobileInputListenter mobileInputListenter) {
        this.mobileInputListenter = mobileInputListenter;
        return this;
    }

    public EditAlertDialog setvCodeInputListenter(OnVCodeInputListenter vCodeInputListenter) {
        this.vCodeInputListenter = vCodeInputListenter;
        return this;
    }

    /**
     * Must run once before show(): it creates the dialog, finds the row containers that
     * setLayout() dereferences and attaches the text watchers. A second call creates a new dialog
     * and adds another set of watchers to the same inputs, so every edit would be forwarded twice.
     */
    public EditAlertDialog builder() {
        View view = binding.getRoot();
        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        layout_user_id = view.findViewById(R.id.layout_user_id);
        layout_user_mobile = view.findViewById(R.id.layout_user_mobile);
        layout_vcode = view.findViewById(R.id.layout_vcode);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the view is attached, its background is given 85% of the screen width and content
        // height; a 1080 px wide screen gives (int) 918.0 = 918 px.
        dialog.setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        addTextInputChangeLister();
        return this;
    }

    public EditAlertDialog setTitle(String title) {
        showTitle = true;
        binding.alTitle.setText(title);
        return this;
    }

    public EditAlertDialog setDes(String des) {
        showDes = true;
        // An empty string is replaced by the placeholder text; any other value, even one of only
        // spaces, is shown as given.
        if ("".equals(des)) {
            binding.alDes.setText("内容描述");
        } else {
            binding.alDes.setText(des);
        }
        return this;
    }

    /**
     * Supplying a key and hint is what makes this row visible at show().
     */
    public EditAlertDialog setUserIdTitle(String key, String hint) {
        showNameOrId = true;
        binding.userIdKey.setText(key);
        binding.userIdValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String key, String hint) {
        showMobile = true;
        binding.userMobileKey.setText(key);
        binding.userMobileValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeTitle(String key, String hint) {
        showVCode = true;
        binding.vcodeKey.setText(key);
        binding.vcodeValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeBtnTitle(String text) {
        showVCodeBtn = true;
        binding.vcodeBtn.setText(text);
        // Replaces any earlier click handler on the button; the mobile field is read when the
        // button is pressed, not when this setter runs.
        binding.vcodeBtn.setOnClickListener(v -> {
            hideKeyBoard();
            // 验证手机号
            if (CheckUtils.isPhoneNum(binding.userMobileValue.getText().toString().trim())) {
                // 开始计时 60秒
                countDownTime();
                // The countdown has already started, so the button stays locked for the full 60
                // seconds even if the request fails.
                String mobile = binding.userMobileValue.getText().toString().trim();
                Map params = new HashMap<>();
                params.put("mobile", mobile);
                // The app id is sent as a string built by concatenation with an empty string.
                params.put("appId", Constant.APP_ID + "");
                params.put("channel", BaseApplication.CHANNEL);
                params.put("client", "android");
                // The request runs on the IO scheduler and both callbacks run on the main thread,
                // which the toasts and listener call require. The returned subscription is not
                // stored, so the callbacks still run if the dialog is dismissed first.
                RetrofitApi.init().sendSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ValidationResponse>() {
                    @Override
                    public void accept(ValidationResponse validationResponse) throws Throwable {
                        // Only a code of 200 counts as sent; the mobile listener then receives the
                        // number the code went to, the same callback that typing in the mobile
                        // field uses. Any other code shows the server's message.
                        if (validationResponse.getCode()==200) {
                            Toast.makeText(context, "验证码已发送,请注意查收", Toast.LENGTH_SHORT).show();
                            if (mobileInputListenter != null) {
                                mobileInputListenter.onEdit(mobile);
                            }
                        } else {
                            Toast.makeText(context, validationResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Network or parsing failures show the exception's message.
                        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                // With an invalid number no timer starts and no request is sent.
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        });

        return this;
    }

    /**
     * Counts 60 seconds in 1-second ticks and cuts millisUntilFinished to whole seconds, so 59400
     * ms reads as 59. The button is disabled right after start and re-enabled at the end; each
     * call creates a new, unstored timer.
     */
    public final void countDownTime() {
        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                binding.vcodeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                binding.vcodeBtn.setEnabled(true);
                // The finish text is fixed and does not restore the title passed to
                // setVCodeBtnTitle().
                binding.vcodeBtn.setText("发送验证码");
                this.cancel();
            }
        };
        countDownTimer.start();
        binding.vcodeBtn.setEnabled(false);
    }

    /**
     * The listener given here is captured by the click handler and receives this dialog; saving
     * does not close it, so the listener must call clickDismiss() when done.
     */
    public EditAlertDialog setSaveButton(String text, OnSaveClickListenter onSaveClickListenter) {
        binding.alSaveBtn.setText(text);
        binding.alSaveBtn.setOnClickListener(v -> {
            if (onSaveClickListenter != null) {
                onSaveClickListenter.clickSave(this);
            }
        });
        return this;
    }


    /**
     * Runs on every show(), so flags set between two shows take effect on the next one. An unset
     * title is INVISIBLE and keeps its height; every other unset part is GONE. Needs builder() for
     * the row containers.
     */
    public final void setLayout() {
        if (showTitle) {
            binding.alTitle.setVisibility(View.VISIBLE);
        } else {
            binding.alTitle.setVisibility(View.INVISIBLE);
        }
        if (showDes) {
            binding.alDes.setVisibility(View.VISIBLE);
        } else {
            binding.alDes.setVisibility(View.GONE);
        }
        if (showNameOrId) {
            layout_user_id.setVisibility(View.VISIBLE);
        } else {
            layout_user_id.setVisibility(View.GONE);
        }
        if (showMobile) {
            layout_user_mobile.setVisibility(View.VISIBLE);
        } else {
            layout_user_mobile.setVisibility(View.GONE);
        }
        if (showVCode) {
            layout_vcode.setVisibility(View.VISIBLE);
        } else {
            layout_vcode.setVisibility(View.GONE);
        }
        if (showVCodeBtn) {
            binding.vcodeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.vcodeBtn.setVisibility(View.GONE);
        }
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void clickDismiss() {
        dialog.dismiss();
    }

    /**
     * Only afterTextChanged forwards; it sends the full current text, including an empty string
     * once a field is cleared.
     */
    public final void addTextInputChangeLister() {
        binding.userIdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userIdInputListenter != null) {
                    userIdInputListenter.onEdit(s.toString());
                }
            }
        });

        binding.userMobileValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mobileInputListenter != null) {
                    mobileInputListenter.onEdit(s.toString());
                }
            }
        });

        binding.vcodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (vCodeInputListenter != null) {
                    vCodeInputListenter.onEdit(s.toString());
                }
            }
        });

    }

    /**
     * Hides the keyboard from the dialog's own window, where its inputs take the focus.
     */
    public final void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) AppGlobals.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the dialog window, so builder() must have run before this is
        // called.
        inputMethodManager.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
    }
}
