/*
 * Packs bitmaps, each encoded by the injected ImageConverter, into one Base64 string without line
 * breaks. The constructor's mode picks the layout: mode 1 uses bare image bytes, mode 2 appends a
 * header built from version and Build.MODEL to each image, and any other mode returns "WRONG".
 */
package kr.co.brivelor.kiiLib

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import java.io.IOException

class TemplateBuilder(private val logPrint: LogPrinter,
                      private val imageConverter: ImageConverter,
                      private val mode: Int,
                      private val version: Int)

{
    /**
     * imageCount only picks the branch, while the images come from the tail of imageList. A count
     * of 2 or more with fewer than two images gives a negative index. That
     * IndexOutOfBoundsException escapes, since only NumberFormatException is caught.
     */
    @Throws(IOException::class)
    fun buildTemplate(imageList: ArrayList<Bitmap>, imageCount: Int): String {
        when (mode) {
            1 -> {
                try {
                    return when {
                        imageCount >= 2 -> {
                            val multiTag: ByteArray = "multidata".toByteArray()
                            val multiCount: ByteArray = "03".toByteArray()

                            // Indexed by imageList.size as in mode 2: two images fill the right and
                            // left blocks with the last one.
                            val frontFaceInfo = imageConverter.convertToBytes(imageList[if (imageList.size >= 3) imageList.size - 3 else imageList.size - 2])
                            val rightFaceInfo = imageConverter.convertToBytes(imageList[if (imageList.size >= 3) imageList.size - 2 else imageList.size - 1])
                            val leftFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 1])

                            // Each length is a 10-digit zero-padded decimal: 12345 bytes becomes
                            // "0000012345".
                            val front = frontFaceInfo.size.toString().padStart(10, '0').toByteArray()
                            val right = rightFaceInfo.size.toString().padStart(10, '0').toByteArray()
                            val left = leftFaceInfo.size.toString().padStart(10, '0').toByteArray()

                            Base64.encodeToString(multiTag + multiCount + front + frontFaceInfo + right + rightFaceInfo + left + leftFaceInfo, Base64.NO_WRAP)
                        }
                        // A zero count yields the literal text "null", not Base64.
                        imageCount == 0 -> "null"
                        else -> {
                            Base64.encodeToString(imageConverter.convertToBytes(imageList[0]), Base64.NO_WRAP)
                        }
                    }
                }catch (e: NumberFormatException) {
                    logPrint.warning("== Template Build Fail ==")
                    e.printStackTrace()
                }
            }
            2 ->{
                try {
                    val serviceName: ByteArray = "KII".toByteArray()
                    val serviceInfo: ByteArray = byteArrayOf(1)
                    val serviceVersion: ByteArray = "$version".toByteArray()
                    val osType: ByteArray = "A".toByteArray()

                    var modelName: ByteArray =  Build.MODEL.toByteArray()
                    var remainSpace: Int = 20 - modelName.size
                    val plusSpace: ByteArray = " ".toByteArray()

                    // Model name is truncated or space-padded to exactly 20 bytes
                    if(modelName.size > 20) {
                        modelName = modelName.copyOfRange(0,20)
                    } else {
                        // Counts UTF-8 bytes: "LG-H930" is 7 bytes and gets 13 spaces. At exactly
                        // 20 bytes the 1..0 range adds none.
                        for (i in 1..remainSpace) {
                            modelName += plusSpace
                        }
                    }

                    val deviceInfo = modelName
                    val extraInfo: ByteArray = "E".toByteArray()

                    // Layout: "KII", the single byte 1, version in decimal, "A", the 20-byte model
                    // field and "E". Version 3 gives 3+1+1+1+20+1 = 27 bytes.
                    val kiiHeader: ByteArray = serviceName + serviceInfo + serviceVersion + osType + deviceInfo + extraInfo

                    return if(imageCount >= 2) {
                        val multiTag: ByteArray = "multidata".toByteArray()
                        val multiCount: ByteArray = "03".toByteArray()

                        val frontFaceInfo: ByteArray
                        val rightFaceInfo: ByteArray
                        val leftFaceInfo: ByteArray

                        // The header is appended before measuring, so each length prefix includes
                        // it. With two images, right and left both hold the last image.
                        if(imageList.size >= 3) {
                            frontFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 3]) + kiiHeader
                            rightFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 2]) + kiiHeader
                            leftFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 1]) + kiiHeader
                        } else {
                            frontFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 2]) + kiiHeader
                            rightFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 1]) + kiiHeader
                            leftFaceInfo = imageConverter.convertToBytes(imageList[imageList.size - 1]) + kiiHeader
                        }

                        val front = frontFaceInfo.size.toString().padStart(10, '0').toByteArray()
                        val right = rightFaceInfo.size.toString().padStart(10, '0').toByteArray()
                        val left = leftFaceInfo.size.toString().padStart(10, '0').toByteArray()

                        Base64.encodeToString(multiTag + multiCount + front + frontFaceInfo + right + rightFaceInfo + left + leftFaceInfo, Base64.NO_WRAP)
                    } else {
                        // Unlike mode 1, any count below 2, including 0, encodes imageList[0] plus
                        // the header, so an empty list throws.
                        Base64.encodeToString(imageConverter.convertToBytes(imageList[0]) + kiiHeader, Base64.NO_WRAP)
                    }

                }catch (e: NumberFormatException) {
                    logPrint.warning("== Template Build Fail ==")
                    e.printStackTrace()
                }
            }
            else -> return "WRONG"
        }
        // Reached only after a caught NumberFormatException in mode 1 or 2.
        return "null"
    }
}
