/*
 * Shows the curation home Compose screen, saves each chosen crat through the view model, and opens
 * interest selection once the view model's moveTo value is true. Clicks go from onEvent into an
 * optional UI tag and viewModel.saveRegistCrat, and navigation happens only in the moveTo
 * observer, so the view model decides when to leave. onCreate sets the fade transition before
 * calling super.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.quasarix.intro.presentation.onboard.model.CurationType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.view.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.STLcnt

@AndroidEntryPoint
class CurationHomeActivity : Hilt_CurationHomeActivity() {

    companion object {
        val TAG = "CurationHomeActivity"
    }

    private val viewModel: CurationHomeViewModel by viewModels()

    override fun initUI() {

        setContent {
            // Each click tags the UI only when CurationType.convertType returns a type for that
            // crat, but it saves the crat either way.
            CurationHomeScreen(
                cratListData = viewModel.getCratListData(),
                onEvent = { crat ->
                    Logger.logd(STLcnt.STLcok(536635384, byteArrayOf(), -569514816, -1020417659, false))
                    Logger.logd(STLcnt.STLcol(-2063247156, 414768620, byteArrayOf(), -2000656667, false), crat)

                    CurationType.convertType(crat)?.let { type ->
                        uiTag(type.uiTagType, clickName = type.clickName)
                    }

                    viewModel.saveRegistCrat(crat)

                }
            )
        }
    }

    override fun observer() {
        viewModel.moveTo.observe(this) { needMove ->
            Logger.logd(STLcnt.STLcok(1139786621, byteArrayOf(), -394498062, 1401315472, false))

            if (needMove) {
                mover.navigate(target = MoveRequest(TargetType.SELECT_INTERESTS, this))
                // Finishing after navigating takes this screen off the back stack, so going back
                // from interest selection does not return here. A false value does nothing.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // API 34 and later use overrideActivityTransition, and older versions fall back to the
        // deprecated overridePendingTransition with the same fade animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.fade_in,
                R.anim.fade_out,
                -1
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        super.onCreate(savedInstanceState)
    }
}
