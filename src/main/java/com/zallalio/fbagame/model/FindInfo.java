package com.zallalio.fbagame.model;

import java.io.Serializable;

/**
 * One find-page post of a game: its text, the poster and the like count.
 */
public class FindInfo implements Serializable {
  public boolean status;
  public int zannum;
  public String message;
  public String updatetime;
  public String name;
  public String userlogo;
  public String logo;
  public String username;
  public String id;

  public boolean isStatus() {
    return status;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }

  public int getZannum() {
    return zannum;
  }

  public void setZannum(int zannum) {
    this.zannum = zannum;
  }

  public String getMessage() {
    return message;
  }

  public String getUpdatetime() {
    return updatetime;
  }

  public String getName() {
    return name;
  }

  public String getUserlogo() {
    return userlogo;
  }

  public String getLogo() {
    return logo;
  }

  public String getUsername() {
    return username;
  }

  public String getId() {
    return id;
  }
}
