package io.galvafen.http;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The download call used by {@link DownloadManager}.
 */
public interface DownloadService {

    /**
     * Fetches {@code url} (absolute) with a streamed body, so large files are not held in memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
