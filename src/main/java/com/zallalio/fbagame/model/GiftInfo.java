/*
 * Carries one gift pack record as flat public String fields, each with a getter and setter that
 * store or return the reference unchanged, with no validation and no defaults. Implementing
 * Serializable with a fixed serialVersionUID lets instances be written and read back by Java
 * serialization, and the no-arg constructor lets a reflective mapper create an empty object and
 * fill it through the fields or setters. Nothing here ties fields together, so any consistency
 * between pairs such as starttime and endtime, or nums and allnums, is up to callers.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;

/**
 * Gift pack record; it shares its serialVersionUID with AppComment, and changing it breaks stored
 * instances.
 */
public class GiftInfo implements Serializable {
  /**
   * Keeping this value fixed means a stream written before a field was added still loads under
   * Java serialization, with the new field left null.
   */
  public static final long serialVersionUID = 4597030729893811369L;

  /**
   * Every field is a String, including counts and times, so callers parse numbers and dates
   * themselves.
   */
  public String packid;
  public String packname;
  public String wapurl;
  public String tyname;
  /**
   * starttime and endtime are unparsed text; comparing them as strings only matches time order
   * when both use the same fixed-width format.
   */
  public String starttime;
  public String endtime;
  /**
   * isget is a flag held as text, so tests must compare strings, and null means the key was absent
   * rather than false.
   */
  public String isget;
  public String logo;
  public String card;
  public String briefsummary;
  public String packuse;
  public String packcontent;
  public String packlogo;
  /**
   * Compare with allnums as text values; both may be null or non-numeric.
   */
  public String nums;
  public String allnums;
  public String name;
  public String size;
  public String packfl;
  public String packtype;
  /**
   * packurl and wapurl are both plain text with no format check, so either may be null or empty
   * when a record reaches the UI.
   */
  public String packurl;
  public String packlist;
  public String gamestates;
  public String appid;
  /**
   * addressnum has no relation enforced to any other field; it is whatever text the source
   * supplied.
   */
  public String addressnum;

  public String getAddressnum() {
    return addressnum;
  }

  public void setAddressnum(String addressnum) {
    this.addressnum = addressnum;
  }

  public String getGamestates() {
    return gamestates;
  }

  public void setGamestates(String gamestates) {
    this.gamestates = gamestates;
  }

  public String getAppid() {
    return appid;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }

  public String getPackname() {
    return packname;
  }

  public void setPackname(String packname) {
    this.packname = packname;
  }

  /**
   * Public no-arg constructor kept for serialization and JSON mapping.
   */
  public GiftInfo() {
  }

  public String getPacktype() {
    return packtype;
  }

  public void setPacktype(String packtype) {
    this.packtype = packtype;
  }

  public String getPackurl() {
    return packurl;
  }

  public void setPackurl(String packurl) {
    this.packurl = packurl;
  }

  public String getPacklist() {
    return packlist;
  }

  public void setPacklist(String packlist) {
    this.packlist = packlist;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public String getPackfl() {
    return packfl;
  }

  public void setPackfl(String packfl) {
    this.packfl = packfl;
  }

  public String getNums() {
    return nums;
  }

  public void setNums(String nums) {
    this.nums = nums;
  }

  public String getAllnums() {
    return allnums;
  }

  public void setAllnums(String allnums) {
    this.allnums = allnums;
  }


  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public String getPackcontent() {
    return packcontent;
  }

  public void setPackcontent(String packcontent) {
    this.packcontent = packcontent;
  }


  public String getPackuse() {
    return packuse;
  }

  public void setPackuse(String packuse) {
    this.packuse = packuse;
  }

  public String getBriefsummary() {
    return briefsummary;
  }

  public void setBriefsummary(String briefsummary) {
    this.briefsummary = briefsummary;
  }

  public String getCard() {
    return card;
  }

  public void setCard(String card) {
    this.card = card;
  }


  public String getIsget() {
    return isget;
  }

  public void setIsget(String isget) {
    this.isget = isget;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }


  public String getEndtime() {
    return endtime;
  }

  public void setEndtime(String endtime) {
    this.endtime = endtime;
  }

  public String getStarttime() {
    return starttime;
  }

  public void setStarttime(String starttime) {
    this.starttime = starttime;
  }

  public String getTyname() {
    return tyname;
  }

  public void setTyname(String tyname) {
    this.tyname = tyname;
  }

  public String getWapurl() {
    return wapurl;
  }

  public void setWapurl(String wapurl) {
    this.wapurl = wapurl;
  }

  public String getPackid() {
    return packid;
  }

  public void setPackid(String packid) {
    // setPackid accepts null like every other setter here, so a record can exist without its
    // identifier.
    this.packid = packid;
  }
}
