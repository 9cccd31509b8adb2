/*
 * A ViewCommand that carries the Android Intent to be used for the move.
 */
package net.ib.android.smcard.refac.web.data

import android.content.Intent

class MoveActivity(val intent: Intent) : ViewCommand()
