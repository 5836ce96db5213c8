package io.galvafen.scanner

import android.graphics.Bitmap
import android.graphics.Color
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

/**
 * Encodes text into QR code images.
 */
object CodeEncryptHelper {

    private const val SIZE = 400

    /** A QR code of the content with the logo in its middle. */
    fun createLogoQRCode(content: String?, logo: Bitmap?): Bitmap? =
        QRCodeEncoder.syncEncodeQRCode(content, SIZE, Color.BLACK, logo)
}
