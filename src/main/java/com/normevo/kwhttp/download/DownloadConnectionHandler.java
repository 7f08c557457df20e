package com.normevo.kwhttp.download;

import com.normevo.kwhttp.IConnectionHandler;
import com.normevo.kwhttp.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * 处理和文件下载相关的数据
 *
 */
public class DownloadConnectionHandler implements IConnectionHandler {

  private static final String CONTENT_RANGE = "Range";
  private static final String BYTES_SPACE = "bytes=";
  private static final String GZIP = "gzip";
  private static final String DEFLATE = "deflate";
  private static final String COMPRESS = "compress";

  private File targetFile;
  private File targetIncompleteFile;

  private long currentFileSize;
  private long totalFileSize = -1;
  private FileOutputStream outputStream = null;
  private InputStream decodedStream = null;


  /**
   * <pre>
   * Utility method to parse the length to be transfered out of a Content-Range HTTP
   * header. E.g. parses out the number 500 from the following header fields:
   * "Content-Range: bytes=20-520/500"
   * "Content-Range: bytes=20-520/*"
   * "Content-range: bytes=20-520/bs-20"
   *
   * If the length part of the header field is not actual number, then the total length cannot be
   * calculated and -1 is returned.
   *
   * @param contentRange A content range HTTP header field value.
   * @return The value of the <size> part of the content length,
   * -1 on illegal input or if size is set to "*".
   * </pre>
   */
  public static long parseLengthInContentRange(String contentRange) {
    if (contentRange == null) {
      return -1; //Impossible to tell since the request was malformed
    }
    // Lower-casing with a fixed locale keeps the "bytes" prefix check stable on any device
    // locale. The response header reads "bytes 20-520/500"; "bytes=" is the request form.
    contentRange = contentRange.trim().toLowerCase(Locale.ENGLISH);
    if (!contentRange.startsWith("bytes")) {
      return -1; //Illegal content-range field
    }

    int index = contentRange.indexOf("/");
    //Bad formatted content range
    if (index < 0 || index == contentRange.length() - 1) {
      return -1; //This is an illegal content-range field.
    }
    index++;

    contentRange = contentRange.substring(index).trim();
    if (contentRange.length() == 0) {
      return -1;
    }

    // Any non-numeric size, such as "*", makes parseLong throw and maps to -1.
    try {
      return Long.parseLong(contentRange);
    } catch (Exception e) {
      return -1;
    }
  }

  /**
   * Reads the response body into the incomplete file, then renames it to the target and reports
   * completion.
   */
  @Override
  public void handleContent(final Request request, HttpURLConnection urlConnection)
      throws IOException {
    // 如果不是DownloadRequest，这里不需要实现
    if (!(request instanceof DownloadRequest)) {
      return;
    }
    final DownloadRequest downloadRequest = (DownloadRequest) request;

    InputStream in = urlConnection.getInputStream();
    try {
      int responseCode = urlConnection.getResponseCode();
      String contentEncoding = urlConnection.getContentEncoding();
      long length = urlConnection.getContentLength();

      //Parse the total size depending on the response code.
      if (responseCode == 200) {
        totalFileSize = length;
        currentFileSize = 0;
      } else if (responseCode == 206) {
        String contentRange = urlConnection.getHeaderField("Content-Range");
        totalFileSize = parseLengthInContentRange(contentRange);
      } else {
        throw new IOException("E1");
      }

      // Appends only for a 206 resume; a 200 response replaces the bytes already on disk.
      outputStream = new FileOutputStream(targetIncompleteFile, responseCode == 206);

      // 输入流未被解压时，根据content-encoding选择解压流
      if (!(in instanceof GZIPInputStream)
          && !in.getClass().getName().equals("java.util.zip.DeflaterInputStream")) {
        if (contentEncoding != null) {
          contentEncoding = contentEncoding.trim().toLowerCase(Locale.ENGLISH);
          // contentEncoding was lower-cased above to match the lower-case GZIP, DEFLATE and
          // COMPRESS constants.
          if (contentEncoding.equals(GZIP)) {
            decodedStream = new GZIPInputStream(in);
          } else if (contentEncoding.equals(DEFLATE)) {
            try {
              Class<?> streamClass = Class.forName("java.util.zip.DeflaterInputStream");
              Constructor<?> constructor = streamClass.getConstructor(InputStream.class);
              decodedStream = (InputStream) constructor.newInstance(in);
            } catch (Exception e) {
              throw new IOException("E2");
            }
          } else if (contentEncoding.equals(COMPRESS)) {
            throw new IOException("E3");
          }
        }
      } else {
        // The stream is already decompressing, so it is used as the decoded stream.
        decodedStream = in;
      }

      //If the size is unknown or the stream is decoded, read until the stream is exhausted.
      if (totalFileSize < 0 || decodedStream != null) {

        //Fall back to the raw stream when no decoded stream is set
        if (decodedStream == null) {
          decodedStream = in;
        }

        //Perform the file transfer to targetFile
        StreamHelper.dumpStreamToStream(decodedStream, outputStream,
            StreamHelper.DEFAULT_BUFFER_SIZE, new StreamHelper.SizeUpdater() {
              @Override
              public void updateSize(long deltaSize) {
                // currentFileSize already holds the bytes resumed from disk, so progress counts
                // from there.
                currentFileSize += deltaSize;
                downloadRequest.onProgress(totalFileSize, currentFileSize);
              }
            });
      } else {
        //Perform the file transfer to targetFile with the known content length
        StreamHelper.dumpStreamToStream(in, length, outputStream,
            StreamHelper.DEFAULT_BUFFER_SIZE, new StreamHelper.SizeUpdater() {
              @Override
              public void updateSize(long deltaSize) {
                currentFileSize += deltaSize;
                downloadRequest.onProgress(totalFileSize, currentFileSize);
              }
            });
      }

      // The rename result is not checked; completion is reported even if it fails.
      targetIncompleteFile.renameTo(targetFile);

      downloadRequest.onCompleted(
          new DownloadResponse(responseCode, "success", targetFile, null));
    } finally {
      // Streams are closed on both the success and the error path.
      if (outputStream != null) {
        try {
          outputStream.close();
          outputStream = null;
        } catch (Exception e) {
        }
      }

      if (decodedStream != null) {
        try {
          decodedStream.close();
          decodedStream = null;
        } catch (Exception e) {

        }
      }

      if (in != null) {
        try {
          in.close();
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * 发送请求之前的准备工作，确定目标文件并按需设置Range请求头
   */
  @Override
  public void prepareContent(Request request, HttpURLConnection urlConnection) throws IOException {
    if (!(request instanceof DownloadRequest)) {
      return;
    }

    DownloadRequest downloadRequest = (DownloadRequest) request;

    // Sets the target and incomplete files, and the resume offset, before the request is sent;
    // handleContent depends on these fields.
    targetFile = new File(downloadRequest.getFilePath());
    targetIncompleteFile =
        new File(downloadRequest.getFilePath() + downloadRequest.getImCompleteFileSuffix());

    if (targetFile.exists()) {
      // With needResume set, an existing finished file is discarded; the incomplete file, if any, is
      // resumed below.
      if (downloadRequest.isNeedResume()) {
        targetFile.delete();
      } else {
        // 如果文件存在，且不是文件，则报错
        if (!targetFile.isFile()) {
          throw new IOException("文件无法创建");
        }

        // The content length is unknown before the request is sent, so the size is not checked.
        // The target is moved to the incomplete name, which the block below drops without needResume.
        targetFile.renameTo(targetIncompleteFile);
      }
    }

    // 已存在的未完成文件：isNeedResume时从已下载的位置继续，否则删除
    if (targetIncompleteFile.exists()) {
      if (!targetIncompleteFile.isFile()) {
        throw new IOException("缓存文件无法创建");
      }

      // Without needResume the download starts over: the partial data is dropped and no Range
      // header is sent.
      if (!downloadRequest.isNeedResume()) {
        targetIncompleteFile.delete();
      } else {
        // Example: 1000 bytes already on disk gives the header "Range: bytes=1000-".
        currentFileSize = targetIncompleteFile.length();
        //Setup resume header
        urlConnection.setRequestProperty(CONTENT_RANGE, BYTES_SPACE + currentFileSize + "-");
      }
    }
  }
}
