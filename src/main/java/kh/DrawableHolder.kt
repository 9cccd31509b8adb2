/*
 * Builds rectangular GradientDrawables from a fill colour, corner radii and, in the string
 * variants, a stroke. The string variants use Color.parseColor, which throws on an unknown colour
 * string.
 */
package kh

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** Builds rectangle backgrounds: fill colour, four corner radii, stroke width and colour. */
object DrawableHolder {

    @JvmStatic
    val instance: DrawableHolder
        get() = this

    @JvmStatic
    fun createRoundRect(fillColor: Int, radii: FloatArray): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            // Each radius is written twice, as the x and y radius of one corner: radii {8, 8, 0,
            // 0} gives {8, 8, 8, 8, 0, 0, 0, 0}, so four radii fill the eight values
            // GradientDrawable expects.
            cornerRadii = FloatArray(radii.size * 2) { radii[it / 2] }
        }

    @JvmStatic
    fun createRoundedDrawable(fillColor: String, radii: FloatArray, strokeWidth: Int, strokeColor: String): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(fillColor))
            cornerRadii = FloatArray(radii.size * 2) { radii[it / 2] }
            setStroke(strokeWidth, Color.parseColor(strokeColor))
        }

    @JvmStatic
    fun createDrawable(fillColor: String, radii: FloatArray, strokeWidth: Int, strokeColor: String): GradientDrawable =
        createRoundedDrawable(fillColor, radii, strokeWidth, strokeColor)
}
