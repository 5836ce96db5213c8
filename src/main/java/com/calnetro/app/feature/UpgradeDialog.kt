/*
 * Popup that offers an app update and then records the user's choice, opens the store or downloads
 * the APK itself. The status field (0 idle, 1 downloading) is mirrored into the data binding,
 * which uses it to choose what the layout shows. The binding exists only after onCreate, so
 * setData called earlier only stores the values and bindData applies them later. A downloaded file
 * is passed to the listener only if its signing certificates match the installed app.
 */
package com.calnetro.app.feature

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.databinding.DialogUpgradeBinding
import com.calnetro.common.GooglePlayHelper
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.home.entity.VersionCheck
import com.lxj.xpopup.core.CenterPopupView
import io.galvafen.http.DownloadListener
import io.galvafen.http.DownloadManager
import io.galvafen.utils.common.ResHelper
import java.io.File
import java.util.Date

class UpgradeDialog(context: Context) : CenterPopupView(context) {
    var version: VersionCheck? = null
    var mBinding: DialogUpgradeBinding? = null
    /**
     * Holds 0 while idle and 1 while a download is running; every change is also pushed to
     * mBinding.
     */
    var status: Int = 0
    var listener: DownloadFinishListener? = null

    /**
     * Receives the APK only after isSignedLikeThisApp has accepted it.
     */
    fun interface DownloadFinishListener {
        fun onFileReady(file: File)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_upgrade

    override fun onCreate() {
        super.onCreate()
        // XPopup inflates the layout as the first child of centerPopupContainer. This bind must
        // run before bindClickListeners and bindData, because both do nothing while mBinding is
        // null.
        mBinding = DataBindingUtil.bind(centerPopupContainer.getChildAt(0))
        bindClickListeners()
        bindData()
    }

    /**
     * Each call resets status to 0, which cancels any downloading state shown for an earlier
     * version.
     */
    fun setData(version: VersionCheck?) {
        this.version = version
        status = 0
        mBinding?.version = version
        mBinding?.status = status
    }

    fun bindClickListeners() {
        // All four buttons share the global lastClickTime, so a click that comes less than
        // clickInterval ms after the last accepted one is ignored.
        mBinding?.ignoreButton?.setOnClickListener { view ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                dismiss()
                // Ignore saves the flag true and Later saves it false, both under the current
                // version name, or an empty string when there is none.
                VersionCheckCache.saveVersionCache(version?.currentVersion ?: "", true)
                lastClickTime = currentTime
            }
        }

        mBinding?.laterButton?.setOnClickListener { view ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                dismiss()
                VersionCheckCache.saveVersionCache(version?.currentVersion ?: "", false)
                lastClickTime = currentTime
            }
        }

        mBinding?.updateButton?.setOnClickListener { view ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                // When hasValidSignature returns true, the store listing opens; otherwise the APK
                // is downloaded inside the app. The download button below follows the same rule.
                if (GooglePlayHelper.hasValidSignature()) {
                    GooglePlayHelper.openInMarket(context)
                } else {
                    startDownload()
                }
                lastClickTime = currentTime
            }
        }

        mBinding?.downloadButton?.setOnClickListener { view ->
            val currentTime = Date().time
            if (currentTime - lastClickTime > clickInterval) {
                if (GooglePlayHelper.hasValidSignature()) {
                    GooglePlayHelper.openInMarket(context)
                } else {
                    startDownload()
                }
                lastClickTime = currentTime
            }
        }
    }

    private fun startDownload() {
        // API 23 and below use the app-specific external files directory; newer versions use
        // internal storage. Both use an "update" subfolder.
        val filePath = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            "${context.getExternalFilesDir(null)?.absolutePath}/update"
        } else {
            "${context.filesDir.absolutePath}/update"
        }
        // The file is named after the version, so currentVersion "2.3.1" gives "2.3.1.apk".
        val fileName = "${version?.currentVersion}.apk"
        val url = version?.downloadUrl ?: ""

        DownloadManager.download(url, filePath, fileName, object : DownloadListener {
            override fun onStartDownload() {
                // Switches the dialog to the downloading state and resets both progress widgets
                // before any bytes arrive.
                status = 1
                mBinding?.status = status
                mBinding?.progressBar?.progress = 0
                mBinding?.progressText?.text = "0%"
            }

            override fun onFinishDownload(filepath: String) {
                val file = File(filepath)
                // A file whose signatures do not match the installed app is deleted, the dialog
                // returns to idle and the listener is not called.
                if (!isSignedLikeThisApp(file)) {
                    file.delete()
                    status = 0
                    mBinding?.status = status
                    return
                }
                listener?.onFileReady(file)
                // For a mandatory update the dialog stays open and returns to idle. Otherwise it
                // is dismissed only when the check flag is true.
                if (mBinding?.version?.mandatoryUpdate == true) {
                    status = 0
                    mBinding?.status = status
                } else if (mBinding?.version?.check == true) {
                    dismiss()
                }
            }

            // Any failure returns the dialog to idle; the error text is not shown.
            override fun onFail(errorInfo: String) {
                status = 0
                mBinding?.status = status
            }

            // The progress value is a percentage and drives both widgets, so 42 sets the bar to 42
            // and the text to "42%".
            override fun onProgress(currentBytes: Long, totalBytes: Long, progress: Int) {
                mBinding?.progressBar?.progress = progress
                mBinding?.progressText?.text = "$progress%"
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(file: File): Boolean {
        return try {
            val pm = context.packageManager
            val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet()
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet()
            !archiveSigs.isNullOrEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            false
        }
    }

    fun bindData() {
        mBinding?.setVersion(version)
        mBinding?.setStatus(status)
        // ProgressBar sets this drawable's level from progress, and ClipDrawable shows only that
        // share of the color from the left, so progress 30 of 100 fills the left 30 percent. The
        // background color fills the rest.
        val clipDrawable = ClipDrawable(
            ColorDrawable(ResHelper.getColor(io.galvafen.http.R.color.color_0A7AFF)),
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        mBinding?.progressBar?.setBackgroundColor(ResHelper.getColor(R.color.color_EAF0F7))
        mBinding?.progressBar?.progressDrawable = clipDrawable
    }
}
