package com.quarorix.xpzjz.bean;

import java.util.List;

public class CategoryBean {

    private String name;
    private String typeId;
    private List<GoodsBean> categoryGoods;
    /**
     * Set by the app (the icon of the category), not sent by the server.
     */
    private int imageId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public List<GoodsBean> getCategoryGoods() {
        return categoryGoods;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
