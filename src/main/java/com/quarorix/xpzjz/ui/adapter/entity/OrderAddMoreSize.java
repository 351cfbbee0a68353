/*
 * Order list entry holding pixel size, punch size, count, money and goods name; its view type
 * comes from getMItemType.
 */
package com.quarorix.xpzjz.ui.adapter.entity;

import java.io.Serializable;

public class OrderAddMoreSize extends OrderBaseEntity implements Serializable {

    private String ld_pixel_size;
    private String punch_size;
    private int num;
    private String money;
    private String goods_name;

    @Override
    public int getItemType() {
        return this.getMItemType();
    }
}
