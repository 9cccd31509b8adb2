/*
 * Shows the tutorial screen edge to edge with transparent, light-styled status and navigation
 * bars. When the screen's callback fires, it routes to member info input or auth method selection
 * based on the injected auth state, then closes itself.
 */
package com.quasarix.intro.presentation.tutorial

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.MoveTarget

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {
    companion object {
        val TAG = "TutorialActivity"
    }

    /**
     * Read only inside the completion lambda, so isAdult is checked when the user finishes, not
     * when the screen is built.
     */
    @Inject lateinit var accountManger: AuthStateStore

    override fun initUI() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        setContent {
            TutorialScreen {
                // Continue with member info input when already verified, otherwise pick an auth method
                mover.navigate(
                    target = MoveTarget(
                        type = if (accountManger.isAdult) TargetType.MEMBER_INFO_INPUT else TargetType.SELECT_AUTH_WAY,
                        context = this,
                    )
                )
                // Closing here keeps Back from returning to the tutorial after navigating.
                finish()
            }
        }
    }
}
