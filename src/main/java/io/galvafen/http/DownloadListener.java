package io.galvafen.http;

/**
 * Progress of a file download by {@link DownloadManager}; every call arrives on the main thread.
 */
public interface DownloadListener {

    /** The request is about to be sent. */
    void onStartDownload();

    /**
     * More bytes were written.
     *
     * @param currentBytes bytes written so far
     * @param totalBytes   length of the file, or -1 when unknown
     * @param progress     percent written, 0 to 100
     */
    void onProgress(long currentBytes, long totalBytes, int progress);

    /** The whole file was written to {@code filePath}. */
    void onFinishDownload(String filePath);

    /** The download failed, with a short description. */
    void onFail(String errorInfo);
}
