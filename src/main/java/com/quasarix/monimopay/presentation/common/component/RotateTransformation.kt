/*
 * Rotates a bitmap clockwise by a fixed angle as a Coil image transformation.
 */
package com.quasarix.monimopay.presentation.common.component

import android.graphics.Bitmap
import android.graphics.Matrix
import coil3.size.Size
import coil3.transform.Transformation
import unnamed.StringDecoder

class RotateTransformation(val degree: Float = 0f) : Transformation() {
    init {
        // Angles outside 0 to 360 throw IllegalArgumentException on construction.
        require(degree in 0.0..360.0) {
            StringDecoder.decode(-42307372, byteArrayOf(), 120664095, 1421111572, false)
        }
    }

    /**
     * The key includes the angle, so each angle is cached separately.
     */
    override val cacheKey = "${javaClass.name}-$degree"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RotateTransformation && degree == other.degree
    }

    override fun hashCode(): Int = degree.hashCode()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix().apply { postRotate(degree) }
        // A 90-degree turn makes a 200x100 input 100x200, and true smooths the pixels.
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }
}
