package com.normevo.kwhttp.download;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers that copy streams into streams, files or byte arrays, with optional size limits
 * and progress callbacks.
 */
public class StreamHelper {
  public static final int DEFAULT_BUFFER_SIZE = 4096; // Suggested buffer size

  public interface SizeUpdater {
    public void updateSize(long deltaSize);
  }


  /**
   * 复制文件，读完源文件后才返回
   * @param inFile 被复制的文件
   * @param outFile 写入到的文件
   * @param bufferSize 缓冲区大小，小于等于0时使用默认大小
   */
  public static void copyFile(File inFile, File outFile, int bufferSize,
      SizeUpdater sizeUpdater) throws IOException {

    //Open in 只读模式
    FileInputStream fis = new FileInputStream(inFile);

    try {
      //Delegate this all to the stream copying method.
      dumpStreamToFile(fis, outFile, bufferSize, sizeUpdater);
    } finally {
      // In a finally block, so the input file is closed even if the copy throws.
      fis.close();
    }
  }

  /**
   * 将流转为byte数组
   *
   * @param inStream 待转化为byte数组的流
   * @param knownSize 如果已经知道流中有多少个字节，那么把它写在这里。
   * 如果不知道则写-1
   * @return byte数组
   */
  public static byte[] dumpStreamAsByteArray(final InputStream inStream, int knownSize,
      int bufferSize, SizeUpdater sizeUpdater) throws IOException {
    //Handle degenerate no size case
    if (knownSize == 0) {
      return new byte[]{};
    }
    //Handle predetermined size case
    if (knownSize > 0) {
      // Allocates exactly knownSize bytes; a stream longer than that is read only up to knownSize.
      byte[] buf = new byte[knownSize]; //New byte array with predetermined size
      int pos = 0; //Move along buffer by this much per read
      while (pos < knownSize) {
        // read may return fewer bytes than asked, so the loop continues until the buffer is full.
        int read = inStream.read(buf, pos, knownSize - pos);
        //Stream's value is garbage if content length was wrong
        if (read < 0) {
          throw new IOException("unpected end of stream");
        }
        pos += read;
        //Notify callback that read a certain number of bytes
        if (sizeUpdater != null) {
          sizeUpdater.updateSize(read);
        }
      }

      //Input stream is exhausted, return read buffer
      return buf;
    }

    //Handle unknown size case
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      dumpStreamToStream(inStream, -1, baos, bufferSize, sizeUpdater);
    } finally {
      baos.close();
    }

    return baos.toByteArray();
  }

  /**
   * 将输入流转换为文件
   *
   * @param inStream 需要被写入的输入流
   * @param knownSize 如果请求传递知道多少字节，则写入，否则用-1
   * @param outFilePath 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeUpdater 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, final long knownSize,
      String outFilePath, int bufferSize, SizeUpdater sizeUpdater) throws IOException {

    dumpStreamToFile(inStream, knownSize, new File(outFilePath), bufferSize, sizeUpdater);
  }

  /**
   * 将输入流转换为输出流，调用回调通知携带的字节。用于在流之间传输数据
   *
   * @param inStream 需要被写入的输入流
   * @param knownSize 如果请求传递知道多少字节，则写入，否则用-1
   * @param outStream 输出流
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeUpdator 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToStream(final InputStream inStream, final long knownSize,
      final OutputStream outStream, int bufferSize, SizeUpdater sizeUpdator) throws IOException {
    //Handle degenerate case
    if (knownSize == 0) {
      return;
    }

    //Create a buffer of the determined size
    if (bufferSize <= 0) {
      bufferSize = DEFAULT_BUFFER_SIZE;
    }

    //Set buffer size to content length if that's smaller
    if (knownSize > 0 && knownSize < bufferSize) {
      // Example: knownSize 100 with the default 4096 gives a 100-byte buffer.
      bufferSize = (int) knownSize;
    }
    byte[] buf = new byte[bufferSize];

    //Handle degenerate case of no known size (read until exhaustion)
    if (knownSize < 0) {
      // Unknown size: copy until read returns -1; a read of 0 just loops again.
      while (true) {
        //Read data
        int read = inStream.read(buf, 0, bufferSize);
        //Stream has returned fully
        if (read < 0) {
          return;
        }
        //Write buffer to down stream
        if (read > 0) {
          outStream.write(buf, 0, read);
          //Notify callback that another read happened
          if (sizeUpdator != null) {
            sizeUpdator.updateSize(read);
          }
        }
      }
    }

    //Handle typical case where number of bytes to transfer is known
    long pos = 0;
    // Known size: never read past knownSize, and a stream ending early is an error.
    while (pos < knownSize) {
      //While writing either max buffer size or limit to what's left in the download
      int read = inStream.read(buf, 0, (int) Math.min(knownSize - pos, bufferSize));
      //The stream is lying or incomplete
      if (read < 0) {
        throw new IOException("unexpected end of stream");
      }

      //Write buffer to down stream
      if (read > 0) {
        outStream.write(buf, 0, read);
        //Notify callback that another read happened
        if (sizeUpdator != null) {
          sizeUpdator.updateSize(read);
        }
        pos += read;
      }
    }

  }

  /**
   * 将流写入到文件
   *
   * @param inStream 需要被写入的输入流
   * @param knownSize 如果请求传递知道多少字节，则写入，否则用-1
   * @param targetFile 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeUpdater 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, final long knownSize,
      final File targetFile, int bufferSize, SizeUpdater sizeUpdater) throws IOException {
    FileOutputStream fos = null;
    try {
      // Truncates any existing file, unlike the append mode used by the download handler.
      fos = new FileOutputStream(targetFile);
      dumpStreamToStream(inStream, knownSize, fos, bufferSize, sizeUpdater);
    } finally {
      if (fos != null) {
        fos.close();
      }
    }
  }

  /**
   * 将未知大小的输入流写入到文件
   */
  public static void dumpStreamToFile(final InputStream inStream, final String outFilePath,
      int bufferSize, SizeUpdater sizeUpdater) throws IOException {
    dumpStreamToFile(inStream, -1, outFilePath, bufferSize, sizeUpdater);
  }

  /**
   * 将未知大小的输入流写入到文件
   */
  public static void dumpStreamToFile(final InputStream inStream, final File targetFile,
      int bufferSize, SizeUpdater sizeUpdater) throws IOException {
    dumpStreamToFile(inStream, -1, targetFile, bufferSize, sizeUpdater);
  }

  /**
   * 把流转为文件，但是在设置的缓冲限制获取超过一定大小是要抛出异常
   *
   * @param inStream 需要被写入的输入流
   * @param targetFile 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeLimit 复制文件流的最大值，-1为无限制
   * @param sizeUpdator 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, final String targetFile,
      int bufferSize,
      long sizeLimit, SizeUpdater sizeUpdator) throws ExceedLimitException, IOException {
    dumpStreamToFile(inStream, -1, targetFile, bufferSize, sizeLimit, sizeUpdator);
  }

  /**
   * 把流转为文件，但是在设置的缓冲限制获取超过一定大小是要抛出异常
   *
   * @param inStream 需要被写入的输入流
   * @param knownSize 如果知道大小就设置，否则被检测
   * @param targetFile 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeLimit 复制文件流的最大值，-1为无限制
   * @param sizeUpdator 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, long knownSize,
      final String targetFile, int bufferSize, long sizeLimit, SizeUpdater sizeUpdator)
      throws ExceedLimitException, IOException {
    dumpStreamToFile(inStream, knownSize, new File(targetFile), bufferSize, sizeLimit, sizeUpdator);
  }

  /**
   * 把未知大小的输入流的数据写入输出流
   *
   * @param inStream 输入流
   * @param outStream 一个输出流
   * @param bufferSize 流的缓冲大小，小于等于0时使用默认大小
   * @param sizeUpdator 回调进度
   */
  public static void dumpStreamToStream(InputStream inStream,
      OutputStream outStream, int bufferSize, SizeUpdater sizeUpdator) throws IOException {
    dumpStreamToStream(inStream, -1, outStream, bufferSize, sizeUpdator);
  }

  /**
   * 把流转为文件，但是在设置的缓冲限制获取超过一定大小是要抛出异常
   *
   * @param inStream 需要被写入的输入流
   * @param targetFile 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeLimit 复制文件流的最大值，-1为无限制
   * @param sizeUpdator 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, final File targetFile,
      int bufferSize, long sizeLimit, SizeUpdater sizeUpdator)
      throws ExceedLimitException, IOException {
    dumpStreamToFile(inStream, -1, targetFile, bufferSize, sizeLimit, sizeUpdator);
  }

  /**
   * 把输入流的数据写入输出流
   *
   * @param inStream 一个输入流
   * @param knownSize 如果已知，则写入，否则用-1
   * @param outStream 一个输出流
   * @param bufferSize 流的缓冲大小，小于等于0时使用默认大小
   * @param sizeLimit 限制复制的数据大小，-1为无限制
   * @param sizeUpdated 回调用来通知复制的字节数
   */
  public static void dumpStreamToStream(final InputStream inStream, long knownSize,
      final OutputStream outStream, int bufferSize, long sizeLimit, SizeUpdater sizeUpdated)
      throws ExceedLimitException, IOException {
    //Handle degenerate case
    if (knownSize == 0) {
      return;
    }

    //0 size limit implies an immediate exception
    if (sizeLimit == 0) {
      // A limit of 0 rejects even before reading, unless knownSize is 0, which returns first.
      throw new ExceedLimitException();
    }
    //Negative size limit implies an unbounded stream
    else if (sizeLimit < 0) {
      dumpStreamToStream(inStream, knownSize, outStream, bufferSize, sizeUpdated);
      return;

    }
    //Do the knownSize check if the sizeLimit is >= 0
    else {
      //Use known size if available
      if (knownSize > 0) {
        //This size is known to be above the size limit (can't read any data to compare)
        if (knownSize > sizeLimit) {
          throw new ExceedLimitException();
        }
        //This size is known to be below the size limit
        else {
          dumpStreamToStream(inStream, knownSize, outStream, bufferSize, sizeUpdated);
          return;
        }
      }

    }

    //Create a buffer of the determined size
    if (bufferSize <= 0) {
      bufferSize = DEFAULT_BUFFER_SIZE;
    }
    byte[] buf = new byte[bufferSize];

    //Handle complicated degenerate case of unknown size with a set size limit
    long pos = 0;
    while (true) {
      //Read data
      int read = inStream.read(buf, 0, bufferSize);

      //Stream has returned fully
      if (read < 0) {
        return;
      }

      //Write buffer to down stream
      if (read > 0) {
        // The count is checked before writing, so the chunk that crosses the limit is never
        // written.
        pos += read;
        // Example: limit 5000, buffer 4096: the second full read brings pos to 8192 and throws,
        // after 4096 bytes were written.
        if (pos > sizeLimit) {
          throw new ExceedLimitException();
        }
        outStream.write(buf, 0, read);

        //Notify callback that another read happened
        if (sizeUpdated != null) {
          sizeUpdated.updateSize(read);
        }
      }
    }
  }

  /**
   * 把流转为文件，但是在设置的缓冲限制获取超过一定大小是要抛出异常
   *
   * @param inStream 需要被写入的输入流
   * @param knownSize 如果知道大小就设置，否则用-1
   * @param targetFile 输出文件
   * @param bufferSize 输入流复制带输出的缓冲区大小，小于等于0时使用默认大小
   * @param sizeLimit 复制文件流的最大值，-1为无限制
   * @param sizeUpdator 回调用来通知进度和写入的数据量
   */
  public static void dumpStreamToFile(final InputStream inStream, long knownSize,
      final File targetFile, int bufferSize, long sizeLimit, SizeUpdater sizeUpdator)
      throws ExceedLimitException, IOException {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(targetFile);
      dumpStreamToStream(inStream, knownSize, fos, bufferSize, sizeLimit, sizeUpdator);
    } finally {
      if (fos != null) {
        fos.close();
      }
    }
  }

  /**
   * 把流转为字节数组，但是在设置的缓冲限制获取要超过一定大小时要抛出异常
   *
   * @param inStream 一个输入流
   * @param knownSize 如果已知，则写入，否则用-1
   * @param bufferSize 流复制到输出时的缓冲大小，小于等于0时使用默认大小
   * @param sizeLimit 限制复制的数据大小
   * @param sizeUpdator 回调用来通知复制的字节数
   */
  public static byte[] dumpStreamAsByteArray(final InputStream inStream, int knownSize,
      int bufferSize, int sizeLimit, SizeUpdater sizeUpdator)
      throws IOException, ExceedLimitException {
    //Handle predetermined size case
    if (knownSize >= 0) {
      // Here a negative sizeLimit does not mean unlimited: any known size of 0 or more exceeds it.
      if (knownSize > sizeLimit) {
        throw new ExceedLimitException();
      } else {
        return dumpStreamAsByteArray(inStream, knownSize, bufferSize, sizeUpdator);
      }
    }

    //Handle unknown size case
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      dumpStreamToStream(inStream, -1, baos, bufferSize, sizeLimit, sizeUpdator);
    } finally {
      baos.close();
    }

    return baos.toByteArray();
  }

  /**
   * 把未知大小的输入流的数据写入输出流，超过限制时抛出异常
   */
  public static void dumpStreamToStream(final InputStream inStream, final OutputStream outStream,
      int bufferSize, long sizeLimit, SizeUpdater sizeUpdator)
      throws IOException, ExceedLimitException {
    dumpStreamToStream(inStream, -1, outStream, bufferSize, sizeLimit, sizeUpdator);
  }
}
