/*
 * Carries a Bitmap as a ResultState so it can travel as a result.
 */
package unnamed

import android.graphics.Bitmap

class BitmapState(val bitmap: Bitmap) : ResultState()
