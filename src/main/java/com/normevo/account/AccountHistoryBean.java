/*
 * Plain data holder for one account history row, with one field per table column. AccountHistory
 * fills it when reading a cursor and reads it back when saving.
 */
package com.normevo.account;

public class AccountHistoryBean {
  /**
   * Becomes the table's primary key when saved, so two beans with the same user name share one
   * row.
   */
  public String userName;
  public String secretCode;
  public String accountType;
  /**
   * Stored in the last_update column, which the provider sorts descending when no order is given,
   * so larger values come first in queryAllHistory.
   */
  public long lastUpdate;
  public String appLabel;
  public long userId;
  public String userSession;

  public AccountHistoryBean() {
  }

  public AccountHistoryBean(String userName, String secretCode, String accountType,
      long lastUpdate, String appLabel, long userId, String userSession) {
    this.userName = userName;
    this.secretCode = secretCode;
    this.accountType = accountType;
    this.lastUpdate = lastUpdate;
    this.appLabel = appLabel;
    this.userId = userId;
    this.userSession = userSession;
  }

  public String getAccountType() {
    return accountType;
  }

  public String getAppLabel() {
    return appLabel;
  }

  public long getLastUpdate() {
    return lastUpdate;
  }

  public String getSecretCode() {
    return secretCode;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserSession() {
    return userSession;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  public void setAppLabel(String appLabel) {
    this.appLabel = appLabel;
  }

  public void setLastUpdate(long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public void setSecretCode(String secretCode) {
    this.secretCode = secretCode;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserSession(String userSession) {
    this.userSession = userSession;
  }
}
