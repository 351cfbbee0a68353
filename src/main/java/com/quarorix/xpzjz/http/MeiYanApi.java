/*
 * Sends a face-beautify request. meiYan puts the base64 image and every nonzero setting of a
 * MeiYanProperty into a string map, then hands it to the shared Retrofit service with the access
 * token as the Authorization header.
 */
package com.quarorix.xpzjz.http;

import com.quarorix.xpzjz.bean.photomakeutil.MeiYanProperty;
import com.quarorix.xpzjz.http.response.RpMeiYan;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class MeiYanApi {
    public RetrofitApi.ApiService apiService;

    /**
     * Each instance gets its own service proxy from RetrofitApi.init, all backed by the one static
     * Retrofit.
     */
    public MeiYanApi() {
        this.apiService = RetrofitApi.init();
    }

    public Observable<RpMeiYan> meiYan(String imgBase, MeiYanProperty meiYanProperty, String accessToken) {
        Map<String, String> param = new HashMap<>();
        param.put("image_base64", imgBase);
        // A setting of 0 adds no key, so if only smoothing is nonzero the map holds just
        // image_base64 and smoothing; string concatenation turns each value into text.
        if (meiYanProperty.getWhitening() != 0)
            param.put("whitening", "" + meiYanProperty.getWhitening());
        if (meiYanProperty.getSmoothing() != 0)
            param.put("smoothing", "" + meiYanProperty.getSmoothing());
        if (meiYanProperty.getThinface() != 0)
            param.put("thinface", "" + meiYanProperty.getThinface());
        if (meiYanProperty.getShrink_face() != 0)
            param.put("shrink_face", "" + meiYanProperty.getShrink_face());
        if (meiYanProperty.getEnlarge_eye() != 0)
            param.put("enlarge_eye", "" + meiYanProperty.getEnlarge_eye());
        if (meiYanProperty.getRemove_eyebrow() != 0)
            param.put("remove_eyebrow", "" + meiYanProperty.getRemove_eyebrow());
        if (meiYanProperty.getFilter_type() != 0)
            param.put("filter_type", "" + meiYanProperty.getFilter_type());

        return apiService.meiYan(param, accessToken);
    }
}
