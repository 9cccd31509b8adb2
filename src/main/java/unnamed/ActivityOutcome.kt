/*
 * Wraps an activity's result code and its optional returned Intent as a BaseOutcome.
 */
package unnamed

import android.content.Intent

class ActivityOutcome(val resultCode: Int, val data: Intent? = null) : BaseOutcome()
