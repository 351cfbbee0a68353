/*
 * Builds a three-column picker dialog for province, city and district from a bundled JSON
 * resource, and reports the chosen names through a listener when the user confirms. showPickerView
 * parses the resource with Gson into Province and City records and fills three NumberPickers. Its
 * change listeners keep the columns in step: a new province reloads cities and districts through
 * showCities, and a new city reloads districts. setValues is the only place that replaces a
 * picker's entries and resets it to the first one, and selected maps a picker's current index back
 * to its displayed name.
 */
package com.quarorix.xpzjz.utils.cityWindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarorix.xpzjz.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 省市区选择弹窗，数据来自 res/raw/region.json
 */
public class CityWindow {

    public interface OnSelectFinishListener {
        void onSelectFinish(String province, String city, String district);
    }

    /**
     * Gson fills these fields by name from the JSON. The city and area lists are read by index, so
     * each must hold at least one entry.
     */
    static class Province {
        String name;
        List<City> city;
    }

    static class City {
        String name;
        List<String> area;
    }

    public void showPickerView(Activity activity, OnSelectFinishListener listener) {
        List<Province> provinces = new Gson().fromJson(
                new InputStreamReader(activity.getResources().openRawResource(R.raw.region), StandardCharsets.UTF_8),
                new TypeToken<List<Province>>() {
                }.getType());
        NumberPicker provincePicker = new NumberPicker(activity);
        NumberPicker cityPicker = new NumberPicker(activity);
        NumberPicker districtPicker = new NumberPicker(activity);
        String[] provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            provinceNames[i] = provinces.get(i).name;
        }
        setValues(provincePicker, provinceNames);
        // The dialog opens on the first province, so the resource must contain at least one.
        showCities(provinces.get(0), cityPicker, districtPicker);
        // 切换省份或城市时刷新下级列表
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(provinces.get(newVal), cityPicker, districtPicker));
        // The province index is read from the province picker's live value, and showCities resets
        // the city picker to 0 whenever that value changes, so the two indices always refer to the
        // same province.
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(districtPicker, provinces.get(provincePicker.getValue()).city.get(newVal).area.toArray(new String[0])));

        LinearLayout layout = new LinearLayout(activity);
        // A zero width with weight 1 gives each of the three columns an equal third of the row.
        layout.addView(provincePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(cityPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(districtPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(activity)
                .setTitle("选择省市区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        listener.onSelectFinish(selected(provincePicker), selected(cityPicker), selected(districtPicker)))
                .show();
    }

    private static void showCities(Province province, NumberPicker cityPicker, NumberPicker districtPicker) {
        String[] cityNames = new String[province.city.size()];
        for (int i = 0; i < cityNames.length; i++) {
            cityNames[i] = province.city.get(i).name;
        }
        setValues(cityPicker, cityNames);
        setValues(districtPicker, province.city.get(0).area.toArray(new String[0]));
    }

    // 换数据前先清空显示值，否则新数组比旧的短时会越界
    private static void setValues(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range matches the array: with 5 names the picker spans 0 to 4.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    private static String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
