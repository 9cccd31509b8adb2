/*
 * Turns encoded image bytes into a bitmap, then reads the first all-digit line of text in it with
 * ML Kit's Latin text recognizer. recognizeNumber runs preprocessImage synchronously, then passes
 * the image to the asynchronous recognizer, whose success listener hands the text to
 * onTextRecognized. The recognizer is created per call and closed in the completion listener,
 * which runs after both success and failure.
 */
package com.elvator.ghchealthdatasdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextRecognitionHelper {

    /**
     * The callback gets the first digit-only line, or an empty string when none is found; on
     * failure onRecognitionError runs instead.
     */
    fun recognizeNumber(imageData: ByteArray, callback: (String) -> Void?) {
        val bitmap = preprocessImage(imageData)
        val image = InputImage.fromBitmap(bitmap, 0)
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                onTextRecognized(callback, visionText)
            }
            .addOnFailureListener { e ->
                onRecognitionError(e)
            }
            .addOnCompleteListener {
                recognizer.close()
            }
    }

    private fun onTextRecognized(callback: (String) -> Void?, text: Text) {
        val lineList = text.textBlocks.flatMap { it.lines }
        val lineTextList = lineList.mapNotNull { it.text }
        // matches needs the whole line to be digits, so "120" passes while "120 bpm" or "1.5" does
        // not.
        val numberTextList = lineTextList.filter { it.matches(Regex("\\d+")) }

        if (numberTextList.isNotEmpty()) {
            callback(numberTextList[0])
        } else {
            callback("")
        }
    }

    private fun onRecognitionError(e: Exception) {
        println(e)
    }

    fun preprocessImage(imageData: ByteArray): Bitmap {
        val originalBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        val bitmapWithWhiteBackground = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 흰색 배경 삽입
        val canvas = Canvas(bitmapWithWhiteBackground)
        // Filling with white and then drawing the original over it turns transparent areas white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 대비 향상 (RGB 1.5배)
        val paint = Paint().apply {
            // Each RGB channel is multiplied by 1.5 and clamped, so 100 becomes 150 and 200
            // becomes 255; alpha is kept.
            colorFilter = ColorMatrixColorFilter(
                ColorMatrix(
                    floatArrayOf(
                        1.5f, 0f, 0f, 0f, 0f,
                        0f, 1.5f, 0f, 0f, 0f,
                        0f, 0f, 1.5f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            )
        }

        val bitmapWithContrast = Bitmap.createBitmap(
            bitmapWithWhiteBackground.width,
            bitmapWithWhiteBackground.height,
            Bitmap.Config.ARGB_8888
        )
        val resultCanvas = Canvas(bitmapWithContrast)
        resultCanvas.drawBitmap(bitmapWithWhiteBackground, 0f, 0f, paint)

        return bitmapWithContrast
    }
}
