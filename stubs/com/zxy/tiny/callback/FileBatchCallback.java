/*
 * Stand-in for the Tiny image compressor (com.zxy.tiny), which no registry serves: the batch
 * result callback.
 */
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
