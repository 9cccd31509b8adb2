package unnamed

import android.graphics.Bitmap

class BitmapState2(val bitmap: Bitmap) : BaseState(), ViewEvent
