/*
 * Plain request holder for a photo file and a size-spec id, exposed both as public fields and
 * through getters and setters.
 */
package com.quarorix.xpzjz.http;

public class RqMakePhoto {

  public String file;//照片文件
  public String spec_id;//证件照尺寸id
  public String getFile() { return this.file; }

  public void setFile(String file) { this.file = file; }

  public String getSpec_id() { return this.spec_id; }

  public void setSpec_id(String spec_id) { this.spec_id = spec_id; }

  /**
   * Both colors default to the same value; enc_color starts null.
   */
  public static class ColorBean {
    public String name="#438EDB";
    public String start_color="#438EDB";
    public String enc_color;
  }
}
