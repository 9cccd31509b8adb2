/*
 * SealedState case whose only payload is a Bitmap.
 */
package unnamed

import android.graphics.Bitmap

class BitmapHolder(val bitmap: Bitmap) : SealedState()
