/*
 * Hosts a classic ImageView inside Compose; the factory builds it once, and each recomposition
 * reapplies the current image and description.
 */
package com.quasarix.util.compose.component

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun NinePatchImageView(
  modifier: Modifier,
  imageResId: Int,
  contentDescription: String? = null
) {
  AndroidView(
    modifier = modifier,
    factory = { context ->
      ImageView(context).apply {
        setImageResource(imageResId)
        // FIT_XY stretches the drawable to the view's bounds without keeping its aspect ratio, and
        // it is set only in the factory.
        scaleType = ImageView.ScaleType.FIT_XY
        this.contentDescription = contentDescription
      }
    },
    update = { view ->
      view.setImageResource(imageResId)
      view.contentDescription = contentDescription
    }
  )
}
