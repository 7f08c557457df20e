package com.android.btgame.model;

import java.io.Serializable;

/**
 * Comment entry; Serializable, so changing fields or the fixed serialVersionUID breaks reading
 * instances stored earlier.
 */
public class AppComment implements Serializable {

  public String title;//标题1
  public String uid;//用户ID
  public String isverify;
  public String ip;//ip地址
  public String id;//Id
  public String userlogo;//用户头像
  public String appid;//评论游戏的ID
  public int zannum;//点赞数
  public String subtype;//状态
  public String message;//评论内容
  public String ipaddress;//评论地点
  public String dateline;//评论时间
  /**
   * Starts true for every new or deserialized comment, so a like toggle must set it explicitly.
   */
  public boolean status = true;//当前赞的状态
  public String username;
  public String pid;

  public static final long serialVersionUID = 4597030729893811369L;
}
