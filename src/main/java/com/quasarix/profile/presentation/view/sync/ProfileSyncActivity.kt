/*
 * Runs a profile sync screen. It reads affiliate types, a title and an alarm-target string from
 * the launching intent, starts the sync on ProfileSyncViewModel, and draws the Compose screen that
 * matches the view model's current step. Side effects from the same view model are observed
 * separately and become a call intent, a web view navigation, or finishing the activity.
 */
package com.quasarix.profile.presentation.view.sync

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.mover.TargetType
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.util.csNumber
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncSideEffect
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncStep
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt

/**
 * 동기화 화면
 * */
@AndroidEntryPoint
class ProfileSyncActivity : Hilt_ProfileSyncActivity() {

    companion object {
        @JvmField
        val TAG: String = STLcnt.STLcoo(1689262764, byteArrayOf(), -1460136309, -180751396, 2018942440, false)
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes; initUI and observer both use this one instance.
     */
    private val viewModel: ProfileSyncViewModel by viewModels()

    /**전화거는 뷰*/
    private fun moveToCall(number: String) {
        // The action comes from an STLcnt call, and the given number is used as the whole data
        // URI.
        val intent =
            Intent(STLcnt.STLcok(1667636858, byteArrayOf(), 721093427, 1909126445, false), Uri.parse("" + number))

        startActivity(intent)
    }

    /**웹뷰 화면으로 이동*/
    private fun moveToWeb(url: String) {
        mover.navigate(
            MoveTarget(
                TargetType.WEB_VIEW,
                this,
                Bundle().apply {
                    putString(STLcnt.STLcoj(byteArrayOf(), -401052467, -1909582732, -1533282235, false), url)
                }
            )
        )
    }

    override fun initUI() {
        // Missing extras fall back to an empty list or to STLcnt defaults, so the emptiness check
        // below is what catches them.
        val affiliatesTypeStrList: List<String> = intent.getStringArrayListExtra(STLcnt.STLcoj(byteArrayOf(), -1819798489, 1839121451, 1803699120, false)) ?: listOf()
        val title = intent.getStringExtra(STLcnt.STLcor(-1267801903, -1031375931, 260352514, -2025722615, byteArrayOf(), false)) ?: STLcnt.STLcor(-264995649, 1923165566, -684053116, -1754374139, byteArrayOf(), false)
        val alarmTargetsStr = intent.getStringExtra(STLcnt.STLcoq(1392007745, 1113262788, 285957600, byteArrayOf(), -1215618922, false)) ?: STLcnt.STLcoj(byteArrayOf(), -143253576, -1924338071, -716892116, false)

        if(affiliatesTypeStrList.isEmpty() || alarmTargetsStr.isEmpty()) finish()

        // Each string must exactly match an AffiliatesType constant name, because valueOf throws
        // IllegalArgumentException otherwise; the failure description is read from resources here
        // and passed in.
        viewModel.startSync(alarmTargetsStr, affiliatesTypeStrList.map {AffiliatesType.valueOf(it) }, title, getString(R.string.sync_profile_result_failure_desc))

        setContent {

            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Recomposes whenever uiState changes; UPDATE_MORE receives only the succeeded part of
            // resultData, while SYNC_FINISH receives the whole result plus the view model for
            // callbacks.
            when(uiState.step) {
                ProfileSyncStep.PROGRESS -> ProfileSyncProgressScreen()
                ProfileSyncStep.SYNC_FINISH -> ProfileSyncResultScreen(uiState.name, uiState.resultData, viewModel)
                ProfileSyncStep.UPDATE_MORE -> ProfileSynMoreScreen(uiState.name, uiState.resultData.succeed, viewModel)
            }
        }
    }

    override fun observer() {
        viewModel.sideEffect.observe(this) { sideEffect ->

            Logger.d(TAG, "sideEffect : $sideEffect")
            // For MoveToCall, the number is taken from the side effect's type through csNumber,
            // with this activity as context.
            when (sideEffect) {
                is ProfileSyncSideEffect.MoveToCall -> moveToCall(sideEffect.type.csNumber(this))
                is ProfileSyncSideEffect.MoveToWeb -> moveToWeb(sideEffect.url)
                is ProfileSyncSideEffect.Finish -> finish()
            }
        }
    }
}
