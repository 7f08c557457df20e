/*
 * Checked exception thrown by StreamHelper when a copy exceeds its size limit; keeps its own copy
 * of the message.
 */
package com.normevo.kwhttp.download;

public class ExceedLimitException extends Exception {
  // 用于序列化和反序列化
  private static final long serialVersionUID = 1L;
  String message;

  public ExceedLimitException() {
    super();
  }

  /**
   * Returns the stored message, which stays null for the no-arg and cause-only constructors.
   */
  @Override
  public String toString() {
    return message;
  }

  public ExceedLimitException(String message) {
    super(message);
    this.message = message;
  }

  public ExceedLimitException(Throwable cause) {
    super(cause);
  }

  public ExceedLimitException(String message, Throwable cause) {
    super(message, cause);
    this.message = message;
  }
}
