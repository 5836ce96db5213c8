/*
 * Checks the app's signing certificate against a fixed fingerprint and opens the app's store page.
 * getSignatureHash produces the colon-separated uppercase SHA-1 of the first signature.
 * hasValidSignature compares that result to SIGNATURE_HASH by exact string equality. openInMarket
 * tries the store app before falling back to a web link.
 */
package com.calnetro.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import io.galvafen.utils.common.ResHelper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Google Play 工具类
 */
object GooglePlayHelper {
    private val SIGNATURE_HASH = "64:F2:68:06:A8:6E:D4:BD:66:78:B8:E5:A4:5E:73:64:29:7F:0E:FB"
    private val GOOGLE_PLAY_PACKAGE = "com.android.vending"

    /**
     * 获取签名哈希密钥
     */
    fun getSignatureHash(context: Context): String? {
        try {
            val signatures = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
            // Only the first signature is hashed; a SHA-1 digest is 20 bytes, giving 20 hex pairs
            // joined by 19 colons.
            val signatureBytes = signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(signatureBytes)
            val hexString = StringBuilder()
            for (i in publicKey.indices) {
                // Masking with 0xFF makes a byte unsigned: byte -1 becomes 255, giving "FF"; byte
                // 10 gives "A", which the check below pads to "0A".
                val appendString = Integer.toHexString(0xFF and publicKey[i].toInt())
                    .toUpperCase(Locale.US)
                if (appendString.length == 1) {
                    hexString.append("0")
                }
                hexString.append(appendString)
                if (i < publicKey.size - 1) {
                    hexString.append(":")
                }
            }
            return hexString.toString()

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when the package lookup or the digest algorithm fails; null never equals
        // SIGNATURE_HASH, so validation then fails.
        return null
    }

    /**
     * 校验签名
     */
    fun hasValidSignature(context: Context = ResHelper.get().context): Boolean {
        return getSignatureHash(context) == SIGNATURE_HASH
    }

    /**
     * 跳转GooglePlay
     */
    fun openInMarket(context: Context) {
        try {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            intent.setPackage(GOOGLE_PLAY_PACKAGE)
            // If no activity handles the market link in the store package, fall back to the web
            // page with no package set; if that also has no handler, nothing happens.
            if (intent.resolveActivity(context.packageManager) == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                if (intent.resolveActivity(context.packageManager) == null) {
                    return
                }
            }

            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            AppLogger.logInfo(
                "GoogleMarket",
                "GoogleMarket Intent not found", ex
            )
        }

    }
}
