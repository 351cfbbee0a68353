/*
 * List reply whose DataBean rows are Parcelable, so a row can be passed between screens in an
 * Intent or Bundle. writeToParcel and the Parcel constructor handle the seven string fields in the
 * same fixed order. CREATOR is what Android's unmarshalling uses to rebuild rows and arrays of
 * rows.
 */
package com.quarorix.xpzjz.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodOrders {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String goodName;
        private String goodPx;
        private String goodColor;
        private String goodPunchSize;
        private String money;
        private String meyanurl;
        private String createTime;

        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so swapping two lines, say goodPx and goodColor, would silently exchange
         * those values.
         */
        protected DataBean(Parcel in) {
            goodName = in.readString();
            goodPx = in.readString();
            goodColor = in.readString();
            goodPunchSize = in.readString();
            money = in.readString();
            meyanurl = in.readString();
            createTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodName);
            dest.writeString(goodPx);
            dest.writeString(goodColor);
            dest.writeString(goodPunchSize);
            dest.writeString(money);
            dest.writeString(meyanurl);
            dest.writeString(createTime);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Must be a public static field named CREATOR, because the Parcel machinery finds it by
         * that name when reading this type back.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getGoodName() {
            return goodName;
        }

        public String getGoodPx() {
            return goodPx;
        }

        public void setGoodPx(String goodPx) {
            this.goodPx = goodPx;
        }

        public String getGoodColor() {
            return goodColor;
        }

        public void setGoodColor(String goodColor) {
            this.goodColor = goodColor;
        }

        public String getGoodPunchSize() {
            return goodPunchSize;
        }

        public String getMoney() {
            return money;
        }

        public String getMeyanurl() {
            return meyanurl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
