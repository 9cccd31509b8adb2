/*
 * Sets ResetPasswordInfoScreen as this activity's Compose content in initUI. The screen's callback
 * tracks an event through zenrerixManager and then navigates, via mover, to the authentication
 * method selection target.
 */
package com.quasarix.auth.presentation.common.views.resetpasswordinfo

import androidx.activity.compose.setContent

import com.quasarix.base.BaseActivity
import com.quasarix.mover.TargetType

import unnamed.MoveTarget2
import unnamed.STLcnt

class ResetPasswordInfoActivity : BaseActivity() {

    override fun initUI() {
        setContent {
            ResetPasswordInfoScreen {
                // The event is tracked before the navigate call in the same callback.
                zenrerixManager.trackEvent(STLcnt.STLcoq(-252029403, 945119215, -532037155, byteArrayOf(), -345308455, false))

                // Continue to the authentication method selection
                mover.navigate(MoveTarget2(TargetType.SELECT_AUTH_WAY, this))
            }
        }
    }

}
