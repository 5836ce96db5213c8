/*
 * Downloads a URL with Retrofit and RxJava and streams the body to a file, reporting start,
 * progress, finish and failure to a DownloadListener on the UI thread. download posts
 * onStartDownload, subscribes on the io scheduler and hands each response to writeFile on the
 * computation scheduler. writeFile copies the body in 4096-byte chunks, posting progress after
 * every chunk, then posts the final path. The single Retrofit instance and DownloadService are
 * built once, when the object is first used, and are shared by all calls.
 */
package io.galvafen.http

import io.galvafen.utils.util.Tasks
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object DownloadManager {
    private val tag = "DownloadManager"
    private val DEFAULT_TIMEOUT = 15
    private val retrofit: Retrofit
    private val downloadService: DownloadService

    init {
        // OkHttp retries on connection failure, and connecting times out after 15 seconds.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        retrofit = Retrofit.Builder().client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://appserver.api.example/")
            .build()
        downloadService = retrofit.create(DownloadService::class.java)
    }

    /**
     * mkdir creates only the last folder level, and any older file of the same name is deleted so
     * writing starts from an empty file.
     */
    private fun writeFile(ioStream: InputStream, total: Long, filePath: String, fileName: String, listener: DownloadListener): String {
        val foder = File(filePath)
        if (!foder.exists()) {
            foder.mkdir()
        }
        val file = File(filePath, fileName)
        if(file.exists()){
            file.delete()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            val bytes = ByteArray(4096)
            var temp = 0
            var sum = 0L
            while (temp != -1) {
                temp = ioStream.read(bytes)
                if (temp != -1) {
                    fos.write(bytes, 0, temp)
                    sum += temp
                    // Percent of total, for example sum 2048 of total 8192 gives 25. A
                    // contentLength of -1 (unknown) or 0 keeps progress at 0.
                    val progress = if (total > 0) (sum * 1.0f / total * 100).toInt() else 0
                    // sum is copied into a val so that each posted lambda reports the count for
                    // its own chunk, not a later value.
                    val current = sum
                    Tasks.runOnUiThread { listener.onProgress(current, total, progress) }
                }
            }
            ioStream.close()
            fos.flush()
            fos.close()
            Tasks.runOnUiThread { listener.onFinishDownload(file.absolutePath) }
        } catch (e: FileNotFoundException) {
            Tasks.runOnUiThread { listener.onFail("FileNotFoundException") }
        } catch (e: IOException) {
            Tasks.runOnUiThread { listener.onFail("IOException") }
        } finally {
            // Both streams are closed again in finally so that a failed write does not leave them
            // open, and any error from closing is ignored.
            try { fos?.close() } catch (e: IOException) { }
            try { ioStream.close() } catch (e: IOException) { }
        }
        // The path is returned whether or not the write succeeded, and download does not use the
        // result.
        return file.absolutePath
    }

    /**
     * onStartDownload is posted before the request starts. Request errors reach onFail with the
     * throwable's localized message, and the empty subscribe handlers mean nothing else observes
     * the outcome.
     */
    fun download(url: String, filePath: String, fileName: String, listener: DownloadListener) {
        Tasks.runOnUiThread { listener.onStartDownload() }
        downloadService.download(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .doOnSubscribe { }
            .doOnNext { value -> writeFile(value.byteStream(), value.contentLength(), filePath,fileName, listener) }
            .doOnError { t: Throwable -> Tasks.runOnUiThread { listener.onFail(t.localizedMessage) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })

    }

}
