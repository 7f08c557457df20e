package com.normevo.kwhttp;

import java.io.File;

/**
 * A file to upload and the name it is sent under.
 */
public class FilePair {
    private final String mFileName;
    private final File mFile;

    public FilePair(final String fileName, final File file) {
        mFileName = fileName;
        mFile = file;
    }

    public String getFileName() {
        return mFileName;
    }

    public File getFile() {
        return mFile;
    }
}
