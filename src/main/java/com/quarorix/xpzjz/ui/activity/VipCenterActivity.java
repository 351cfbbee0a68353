/*
 * Shows three membership plan cards and highlights one at a time. initView inflates the layout and
 * selects the first card. initClick wires the back button, the three cards and the open button.
 * Each card tap calls selectMoneyType, which records the choice in selectIndex and recolours all
 * three cards, so exactly one card is highlighted after any tap. The open button starts
 * PrePayActivity with no extras.
 */
package com.quarorix.xpzjz.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.quarorix.xpzjz.base.BaseActivity;
import com.quarorix.xpzjz.databinding.ActivityVipCenterBinding;

public class VipCenterActivity extends BaseActivity {

    /**
     * Set in initView. initClick reads its views, so initView must have run before initClick.
     */
    public ActivityVipCenterBinding binding;

    /**
     * Index of the highlighted card: 0, 1 or 2 for layout90, layout180 and layout360.
     */
    public int selectIndex = 0;

    @Override
    public void initView() {
        binding = ActivityVipCenterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());


        // Highlight the first card so the screen never starts with no plan selected.
        selectMoneyType(0);


    }


    @Override
    public void initClick() {

        binding.navLeftItem.setOnClickListener(v -> {
            finish();
        });

        binding.openBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PrePayActivity.class);
            mContext.startActivity(intent);
        });

        binding.layout90.setOnClickListener(v -> {
            selectMoneyType(0);
        });

        binding.layout180.setOnClickListener(v -> {
            selectMoneyType(1);
        });

        binding.layout360.setOnClickListener(v -> {
            selectMoneyType(2);
        });
    }

    /**
     * Every case writes all three cards, not just the new one, so the previous highlight is
     * cleared without knowing which card it was. Example: selectMoneyType(1) gives layout180 a
     * white background and a dark title, while layout90 and layout360 turn dark with white titles.
     */
    public void selectMoneyType(int index) {


        selectIndex = index;

        // The selected option gets a white background with dark text, the others a dark background
        // with white text. selectedBgColor equals whiteColor, and normalBgColor equals selectedTextColor.
        int selectedTextColor = Color.parseColor("#101F5B");
        int whiteColor = Color.parseColor("#FFFFFF");
        int selectedBgColor = Color.parseColor("#FFFFFF");
        int normalBgColor = Color.parseColor("#101F5B");

        // 根据选择的索引执行不同的操作
        switch (selectIndex) {
            case 0:
                // 选择 90 天的逻辑

                binding.title90.setTextColor(selectedTextColor);
                binding.layout90.setBackgroundColor(selectedBgColor);

                binding.title180.setTextColor(whiteColor);
                binding.layout180.setBackgroundColor(normalBgColor);

                binding.title360.setTextColor(whiteColor);
                binding.layout360.setBackgroundColor(normalBgColor);


                break;
            case 1:
                // 选择 180 天的逻辑

                binding.title90.setTextColor(whiteColor);
                binding.layout90.setBackgroundColor(normalBgColor);

                binding.title180.setTextColor(selectedTextColor);
                binding.layout180.setBackgroundColor(selectedBgColor);

                binding.title360.setTextColor(whiteColor);
                binding.layout360.setBackgroundColor(normalBgColor);

                break;
            case 2:
                // 选择 360 天的逻辑

                binding.title90.setTextColor(whiteColor);
                binding.layout90.setBackgroundColor(normalBgColor);

                binding.title180.setTextColor(whiteColor);
                binding.layout180.setBackgroundColor(normalBgColor);

                binding.title360.setTextColor(selectedTextColor);
                binding.layout360.setBackgroundColor(selectedBgColor);

                break;
            // Any other index is still stored in selectIndex but leaves the colours as they were.
            default:
                break;
        }

    }

    @Override
    public void initData() {

    }
}
