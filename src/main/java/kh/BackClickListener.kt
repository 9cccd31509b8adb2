package kh

import android.view.View
import androidx.activity.ComponentActivity

/** Click listener of a screen's back/close button: acts as the back key of [activity]. */
class BackClickListener(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
