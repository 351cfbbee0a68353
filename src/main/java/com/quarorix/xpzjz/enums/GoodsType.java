package com.quarorix.xpzjz.enums;

/**
 * 订单类型: the value is the tab index and the is_offline flag.
 */
public enum GoodsType {
    ONLINE(0),/* 电子照 */
    OFFLINE(1);/* 冲印 */

    private final int value;

    GoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
