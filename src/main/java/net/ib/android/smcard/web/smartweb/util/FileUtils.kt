/*
 * Keeps image files under the app's external DCIM directory: it deletes a path there, builds a
 * file Uri for a named image, and writes a Bitmap there as JPEG. Each public method passes a
 * numeric id and positional arguments to invokeFileOperation. The case that runs is chosen by the
 * id's remainder against a divisor derived from ConstantProvider.seed(), and each case casts
 * params in a fixed order, so callers must pass arguments in that order. Path suffixes and log
 * messages are built at call time by decodeString, each with its own per-character transform made
 * from provider seeds.
 */
package net.ib.android.smcard.web.smartweb.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import kh.MessageKeyProvider
import kh.PathXorSeed

import timber.log.Timber

/**
 * Holds no state between calls, so every call reads the directory again and decodes its strings
 * again.
 */
object FileUtils {
    /**
     * 파일 관련 작업 처리
     *
     * 파일 등을 저장하기 위한 폴더 정리 등
     */
    @Throws(Exception::class)
    private fun invokeFileOperation(operationId: Int, vararg params: Any?): Any? {
        // 작업 번호를 기준 값으로 나눈 나머지로 작업을 선택
        when (operationId % (0x67230008 xor ConstantProvider.seed())) {
            // Takes params[0] as a Context, the same shape clearInternalStorageForDcim passes. If
            // the DCIM directory path joined with a decoded suffix exists, it is deleted; the
            // Boolean from delete() is ignored, so a failed delete goes unnoticed unless it
            // throws.
            1 -> {
                val context = params[0] as Context
                val pathSeed = (ConstantProvider.seed() xor 0x15e8).toShort()
                val file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                        .toString() + decodeString("") { index, value -> pathSeed + index + value }
                )
                // Any exception from exists() or delete() is logged through Timber with a decoded
                // message instead of being thrown, and the case still returns null.
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    // The message transform combines a KeyTable entry with a value that grows by
                    // messageStep for each index; index % keys.size cycles through the table, so
                    // messages longer than the table stay in range.
                    val messageSeed = (MessageKeyProvider.seed() xor 0x5637).toShort()
                    val messageStep = (MessageKeyProvider.seed() xor 0x68e2).toShort()
                    Timber.e(decodeString("") { index, value ->
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (messageSeed + messageSeed + index * messageStep)) + value
                    })
                }
                return null
            }

            // Takes a Context and a nullable name, as getUriForFile passes. A null or empty name
            // returns null without touching storage; otherwise the result is a file Uri for the
            // DCIM dir plus the decoded suffix plus the name.
            2 -> {
                val context = params[0] as Context
                val imageName = params[1] as String?
                return if (!imageName.isNullOrEmpty()) {
                    var uri: Uri? = null
                    val pathSeed = (ConstantProvider.seed() xor 0x6e00).toShort()
                    val pathStep = (ConstantProvider.seed() xor 0x44bf).toShort()
                    // String concatenation turns a null getExternalFilesDir result into the text
                    // "null" instead of throwing.
                    val storage = File(
                        ""+ context.getExternalFilesDir(Environment.DIRECTORY_DCIM) +
                                decodeString("") { index, value -> ((index * pathStep) xor pathSeed.toInt()) + value } + imageName)
                    // Failures in Uri.fromFile are swallowed and uri stays null, so callers get
                    // null both for an empty name and for a failed conversion.
                    try {
                        uri = Uri.fromFile(storage)
                    } catch (e: Exception) {
                    }
                    uri
                } else { null }
            }

            // Takes a Context, a Bitmap, a nullable name and a JPEG quality Int, in that order,
            // matching saveBitmapInternalStorage, whose quality defaults to 100. A null or empty
            // name returns false at once.
            3 -> {
                val context = params[0] as Context
                val bitmap = params[1] as Bitmap
                val imageName = params[2] as String?
                val bitmapCopyQuality = params[3] as Int
                return if (!imageName.isNullOrEmpty()) {
                    // Starts true and is cleared by either catch block, so the result is true only
                    // if the write and the final close both finish without throwing.
                    var isSaveSuccess = true
                    val pathSeed = (PathXorSeed.seed() xor 0xffffbd5f.toInt()).toShort()
                    val pathOffset = (PathXorSeed.seed() xor 0xfffff0dc.toInt()).toShort()
                    val path = ""+ context.getExternalFilesDir(Environment.DIRECTORY_DCIM) +
                            decodeString("") { index, value -> pathSeed + index + value + pathOffset }
                    val dir = File(path)
                    var fos: OutputStream? = null
                    try{
                        // The Boolean from mkdirs is not checked, so a failure to create the
                        // directory only shows up later as an exception from createNewFile or the
                        // stream.
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }

                        // The name is appended straight to path with no separator inserted between
                        // them.
                        val fileName = File("" + path + imageName)
                        // createNewFile returns false for an existing file and that result is
                        // ignored; FileOutputStream then truncates the file, so an image with the
                        // same name is overwritten.
                        fileName.createNewFile()

                        // fos is set before compress, so if compress or flush throws, the block
                        // after the try still holds the open stream and closes it.
                        val stream = FileOutputStream(fileName)
                        fos = stream
                        bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapCopyQuality, stream)
                        stream.flush()
                        stream.close()
                        fos = stream
                    } catch(e: Exception) {
                        val messageSeed = (PathXorSeed.seed() xor 0xffffd14d.toInt()).toShort()
                        Timber.e(decodeString("") { index, value -> value - (messageSeed.toInt() xor index) })
                        isSaveSuccess = false
                    }
                    // Runs whenever a stream was opened, including after the close inside the try;
                    // an IOException here also marks the save as failed.
                    fos?.run {
                        try {
                            close()
                        } catch(e: IOException) {
                            val messageSeed = (MessageKeyProvider.seed() xor 0x7173).toShort()
                            Timber.e(decodeString("") { index, value -> value - (messageSeed + messageSeed + index) })
                            isSaveSuccess = false
                        }
                    }
                    isSaveSuccess
                } else { false }
            }
            else -> {
            }
        }
        // Only case 1 and the else branch reach this line, because cases 2 and 3 return from
        // inside.
        return null
    }

    /**
     * 인코딩된 문자열을 코드 포인트 단위로 변환하여 복원
     */
    private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so it cannot overflow; only the first index entries become the result.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // Each code point is turned into a value by its CharDecoder, changed by the caller's
            // transform using its position, and turned back by the same decoder.
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.toChar(transform(index, decoder.toValue(codePoint)))
            index++
        }
        // This String constructor throws IllegalArgumentException if a transformed value is not a
        // valid code point.
        return String(codePoints, 0, index)
    }

    /**
     * 작업 번호로 파일 관련 작업 실행
     */
    fun dispatchOperation(operationId: Int, vararg params: Any?): Any? =
        invokeFileOperation(operationId, *params)

    /**
     * DCIM 폴더 정리
     */
    fun clearInternalStorageForDcim(context: Context) {
        // The result is discarded; delete errors are logged inside the operation, not thrown.
        invokeFileOperation(
            268073, context)
    }

    /**
     * 파일 요청시 Uri 값을 받아옴
     */
    fun getUriForFile(context: Context, fileName: String?): Uri? {
        // The cast accepts null, which is returned for an empty name or a failed Uri conversion.
        return invokeFileOperation(
            38298, context,
            fileName
        ) as Uri?
    }

    /**
     * Environment.DIRECTORY_DCIM에 bitmap image를 저장
     */
    fun saveBitmapInternalStorage(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        copyQuality: Int = 100
    ): Boolean =
        invokeFileOperation(
            469129, context, bitmap,
            fileName, copyQuality
        ) as Boolean
}
