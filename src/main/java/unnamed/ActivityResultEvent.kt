/*
 * A view event that carries an activity's result code and its optional data, also usable as a
 * FinishResult.
 */
package unnamed

import android.content.Intent

class ActivityResultEvent(override val resultCode: Int, override val resultData: Intent?) : ViewEvent, FinishResult
