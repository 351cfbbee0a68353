/*
 * Holds a delivery option's title and whether it is selected; a new instance starts with a null
 * title and false.
 */
package com.quarorix.xpzjz.ui.adapter.entity;

/**
 * 寄送方式
 */
public class LogisticsEntity {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
