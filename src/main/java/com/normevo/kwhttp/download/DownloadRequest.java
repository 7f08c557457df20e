/*
 * Builds GET download requests that write to a local file path, and passes download progress,
 * completion and failure on to a listener. The static factories chain: getDownloadResumeTag calls
 * getDownloadResume, which calls getDownload. Each one adds a single setting on top of a
 * LOW-priority GET that has a form content type and no params, files or callback.
 * DownloadConnectionHandler reads the file path, the incomplete-file suffix and the resume flag to
 * decide where to write and whether to send a Range header. The on* methods post listener calls
 * through mHandler.
 */
package com.normevo.kwhttp.download;

import com.normevo.kwhttp.BasicResponse;
import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.FilePair;
import com.normevo.kwhttp.Priority;
import com.normevo.kwhttp.Request;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.RequestMethodType;
import com.normevo.kwhttp.RequestStatus;

import java.io.File;
import java.util.Map;

public class DownloadRequest extends Request<File> {
  public interface OnDownloadListener {
    void onProgress(long totalsize, long currentsize);

    void onCompleted(DownloadResponse response);

    void onFailure(DownloadResponse response);
  }

  /**
   * When true, the handler deletes any finished file at the target path, keeps an existing
   * incomplete file, and asks for the remaining bytes with a Range header.
   */
  private boolean mNeedResume;
  private OnDownloadListener mDownloadListener;
  private String mFilePath;
  /**
   * Appended to mFilePath to name the partial file that is written during transfer; the handler
   * renames it to mFilePath once the copy ends.
   */
  private String mImCompleteFileSuffix = ".tmp";

  private DownloadRequest(RequestMethodType requestMethodType, String url,
      Map<String, String> params, Map<String, FilePair> filePairs, RequestCallback callback,
      String requestBodyType, String requestBodyString) {
    super(requestMethodType, url, params, filePairs, callback, requestBodyType, requestBodyString);
  }

  /**
   * 创建一个下载的request
   */
  public static DownloadRequest getDownload(String url, String filePath,
      OnDownloadListener listener) {
    DownloadRequest request = new DownloadRequest(RequestMethodType.GET, url, null, null, null,
        "application/x-www-form-urlencoded;charset=utf-8", null);
    request.setDownloadListener(listener);
    request.mFilePath = filePath;
    request.setPriority(Priority.LOW);
    return request;
  }

  /**
   * 获取设置了needResume的request
   */
  public static DownloadRequest getDownloadResume(String url, String filePath,
      OnDownloadListener listener) {
    DownloadRequest downloadRequest = getDownload(url, filePath, listener);
    downloadRequest.setNeedResume(true);
    return downloadRequest;
  }

  /**
   * 含tag且设置了needResume的request
   */
  public static DownloadRequest getDownloadResumeTag(String tag, String url, String filePath,
      OnDownloadListener listener) {
    DownloadRequest downloadRequest = getDownloadResume(url, filePath, listener);
    downloadRequest.setTag(tag);
    return downloadRequest;
  }

  public OnDownloadListener getDownloadListener() {
    return mDownloadListener;
  }

  public String getFilePath() {
    return mFilePath;
  }

  public String getImCompleteFileSuffix() {
    return mImCompleteFileSuffix;
  }

  public boolean isNeedResume() {
    return mNeedResume;
  }

  // 解析response将其转化为CommonResponse, 这里不需要解析response
  @Override
  protected CommonResponse<File> parseCommonResponse(BasicResponse response) {
    // Returns null because DownloadConnectionHandler builds the DownloadResponse itself and
    // reports it through onCompleted.
    return null;
  }

  /**
   * 通过mHandler调用onCompleted
   */
  public void onCompleted(final DownloadResponse downloadResponse) {
    if (mDownloadListener != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          // Checked again inside the Runnable because setStatus(Canceled) can clear the listener
          // after the call is posted but before it runs.
          if (mDownloadListener != null) {
            mDownloadListener.onCompleted(downloadResponse);
          }
        }
      });
    }
  }

  /**
   * 通过mHandler调用onFailure
   */
  public void onFailure(final DownloadResponse downloadResponse) {
    if (mDownloadListener != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          if (mDownloadListener != null) {
            mDownloadListener.onFailure(downloadResponse);
          }
        }
      });
    }
  }

  /**
   * 通过mHandler调用onProgress
   */
  public void onProgress(final long totalsize, final long currentsize) {
    if (mDownloadListener != null) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          if (mDownloadListener != null) {
            mDownloadListener.onProgress(totalsize, currentsize);
          }
        }
      });
    }
  }

  public void setDownloadListener(OnDownloadListener downloadListener) {
    this.mDownloadListener = downloadListener;
  }

  public void setFilePath(String filePath) {
    this.mFilePath = filePath;
  }

  public void setImCompleteFileSuffix(String imCompleteFileSuffix) {
    this.mImCompleteFileSuffix = imCompleteFileSuffix;
  }

  public void setNeedResume(boolean needResume) {
    this.mNeedResume = needResume;
  }

  /**
   * 设置request的status，取消时移除下载监听
   */
  @Override
  public void setStatus(RequestStatus status) {
    super.setStatus(status);
    // Clearing the listener makes any progress, completion or failure calls that were already
    // posted do nothing when they run.
    if (status.equals(RequestStatus.Canceled)) {
      mDownloadListener = null;
    }
  }
}
