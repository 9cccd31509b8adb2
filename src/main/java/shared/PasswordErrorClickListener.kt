package shared

import android.view.View
import net.ib.android.smcard.activity.password.Password5TimeErrorActivity

/** The password-lock screen's button: hands the click to the screen (Password5TimeErrorActivity.onButtonClick). */
class PasswordErrorClickListener(private val activity: Password5TimeErrorActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Password5TimeErrorActivity.onButtonClick(activity, view)
    }
}
