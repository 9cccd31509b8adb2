/*
 * Wraps a Bitmap as both a BaseState and a ViewEvent.
 */
package unnamed

import android.graphics.Bitmap

class RecognizedBitmapState(val bitmap: Bitmap) : BaseState(), ViewEvent
