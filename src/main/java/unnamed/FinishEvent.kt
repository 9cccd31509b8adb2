/*
 * A view event that carries an activity result code and an optional result Intent.
 */
package unnamed

import android.content.Intent

class FinishEvent(override val resultCode: Int, override val resultData: Intent? = null) : ViewEvent, FinishResult
