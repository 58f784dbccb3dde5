/*
 * Renders a string as a black-and-white barcode Bitmap using ZXing's MultiFormatWriter. The
 * library's own format enum is mapped to ZXing's BarcodeFormat by constant name. A UTF-8
 * character-set hint is added only when the content contains a char above 0xFF. Content the writer
 * rejects with IllegalArgumentException gives null, while WriterException reaches the caller.
 */
package com.valmefen.library.utility

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object BarcodeUtil {

    /**
     * Names here must match ZXing BarcodeFormat constants exactly; any name that valueOf cannot
     * resolve is rendered as CODE_128 instead.
     */
    enum class InterLibBarcodeFormat {
        AZTEC,
        CODABAR,
        CODE_39,
        CODE_93,
        CODE_128,
        DATA_MATRIX,
        EAN_8,
        EAN_13,
        ITF,
        MAXICODE,
        PDF_417,
        QR_CODE,
        RSS_14,
        RSS_EXPANDED,
        UPC_A,
        UPC_E,
        UPC_EAN_EXTENSION
    }

    @JvmStatic
    @Throws(WriterException::class)
    fun encodeAsBitmap(
        code: String,
        format: InterLibBarcodeFormat,
        imgViewWidth: Int,
        imgViewHeight: Int
    ): Bitmap? {
        val encoding = guessAppropriateEncoding(code)
        // With no hint map, the writer uses its own default character set, which is enough for
        // content made only of chars up to 0xFF.
        val hints: MutableMap<EncodeHintType, Any>? = if (encoding != null) {
            EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                put(EncodeHintType.CHARACTER_SET, encoding)
            }
        } else {
            null
        }

        var barcodeFormat: BarcodeFormat
        try {
            barcodeFormat = BarcodeFormat.valueOf(format.name)
        } catch (e: Exception) {
            barcodeFormat = BarcodeFormat.CODE_128
        }

        val writer = MultiFormatWriter()

        var bitMatrix: BitMatrix
        try {
            // The requested view size is passed as the desired barcode size. The matrix actually
            // returned decides the bitmap size below.
            bitMatrix = writer.encode(code, barcodeFormat, imgViewWidth, imgViewHeight, hints)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val width = bitMatrix.width
        val height = bitMatrix.height
        // One ARGB int per module, filled row by row so that setPixels can read it with a stride
        // equal to the width.
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            if (contents[i].toInt() > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

}
