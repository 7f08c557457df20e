/*
 * Carries a status code, message, result File and optional AwRequestException, all passed straight
 * to CommonResponse.
 */
package com.normevo.kwhttp.download;

import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.error.AwRequestException;

import java.io.File;

public class DownloadResponse extends CommonResponse<File> {

  public DownloadResponse(int status, String msg, File resultData, AwRequestException errorMsg) {
    super(status, msg, resultData, errorMsg);
  }
}
