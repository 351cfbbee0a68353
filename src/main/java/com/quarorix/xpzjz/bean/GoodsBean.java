/*
 * Holds one size product: an int id plus name, print size, two pixel sizes and file size as
 * strings. id and fileSize have getters but no setters, so code outside the class cannot change
 * them. The other text fields and select can be set in code.
 */
package com.quarorix.xpzjz.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding or removing
 * a field then makes copies serialized before the change fail to read.
 */
public class GoodsBean implements Serializable {

    private int id;
    private String goodsName;
    private String punchSize;
    private String hdPixelSize;
    private String ldPixelSize;
    private String fileSize;
    /**
     * Set by the app when the size is picked, not sent by the server.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPunchSize() {
        return punchSize;
    }

    public void setPunchSize(String punchSize) {
        this.punchSize = punchSize;
    }

    public String getHdPixelSize() {
        return hdPixelSize;
    }

    public void setHdPixelSize(String hdPixelSize) {
        this.hdPixelSize = hdPixelSize;
    }

    public String getLdPixelSize() {
        return ldPixelSize;
    }

    public void setLdPixelSize(String ldPixelSize) {
        this.ldPixelSize = ldPixelSize;
    }

    public String getFileSize() {
        return fileSize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
