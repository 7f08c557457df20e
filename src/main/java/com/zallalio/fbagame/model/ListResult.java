/*
 * Holds a paged result with int status and totalpage, while list, count, msg and tuijian are plain
 * strings.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;

public class ListResult implements Serializable {

  public static final long serialVersionUID = 6525846442485335214L;
  public int status;//状态码
  public int totalpage;//最大的页
  public String list;
  public String count;
  public String msg;
  public String tuijian;
}
