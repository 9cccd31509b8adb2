/*
 * Turns a detector face result into an enlarged, scaled box, then cuts that region out of a bitmap
 * mirrored left to right. toFaceBox feeds cropFace: its third and fourth fields are a size, which
 * cropFace passes straight to Bitmap.createBitmap as width and height.
 */
package kr.co.brivelor.kiiLib

import android.graphics.Bitmap
import android.graphics.Matrix
import kr.co.brivelor.kiiaoslib.FaceInfo

class FaceCropper {
    fun cropFace(faceBox: FaceBox, bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            // The negative x scale mirrors the cut region horizontally, and filter=true smooths
            // the transform.
            postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(
            bitmap,
            faceBox.left.toInt(),
            faceBox.top.toInt(),
            faceBox.right.toInt(),
            faceBox.bottom.toInt(),
            matrix,
            true
        )
    }

    fun toFaceBox(
        faceInfo: FaceInfo,
        scaleX: Float,
        scaleY: Float
    ): FaceBox {
        val faceX = faceInfo.x
        val faceY = faceInfo.y
        val faceWidth = faceInfo.width
        val faceHeight = faceInfo.height

        // faceInfo.width and height act as right and bottom edges, and the box grows by 20% around
        // its centre. Example: x=100 and width=199 give 100 px, enlarged to 120, with left edge
        // 100+50-60=90.
        val width = (faceWidth - faceX + 1) * 1.2
        val height = (faceHeight - faceY + 1) * 1.2
        val centerX = (faceX + (faceWidth - faceX + 1) / 2 - width / 2).toFloat()
        val centerY = (faceY + (faceHeight - faceY + 1) / 2 - height / 2).toFloat()

        return FaceBox(
            centerX * scaleX,
            centerY * scaleY,
            width.toFloat() * scaleX,
            height.toFloat() * scaleY
        )
    }
}
