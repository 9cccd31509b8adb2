/*
 * Shows an inspection screen with no way back: any event from it calls finishAffinity, which
 * closes this activity and those beneath it in the task.
 */
package com.quasarix.intro.presentation.serviceinspection.view

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quasarix.base.BaseActivity

class ServiceInspectionDeadActivity : BaseActivity() {

    override fun initUI() {
        setContent {
            ServiceInspectionDeadScreen(onEvent = {
                finishAffinity()
            })
        }
    }

    /**
     * API 34 and above use overrideActivityTransition with the open flag, and older versions use
     * overridePendingTransition; both use the same enter_up and stay animations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // VERSION 34(Android 14) 이상, 하위 버전 분기 처리
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                com.quasarix.base.R.anim.enter_up,
                com.quasarix.base.R.anim.stay
            )
        } else {
            this.overridePendingTransition(
                com.quasarix.base.R.anim.enter_up,
                com.quasarix.base.R.anim.stay
            )
        }
        super.onCreate(savedInstanceState)
    }

}
