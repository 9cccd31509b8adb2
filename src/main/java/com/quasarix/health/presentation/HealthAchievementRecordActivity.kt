/*
 * Hosts a Compose achievement-record screen driven by a Hilt-injected view model. The activity
 * collects the view model's UI state, progress flag and popup data as lifecycle-aware state and
 * passes them to the screen. Clicks and month selections go back to the view model. Move events,
 * whether from the view model's effect stream or from the screen, end up in handleMoveEvent, which
 * opens a web view.
 */
package com.quasarix.health.presentation

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.health.model.WalkAchievementEvent
import com.quasarix.health.model.WalkAchievementUiState
import com.quasarix.health.model.WalkMainMove
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MoveTarget2
import unnamed.StringDecoder

@AndroidEntryPoint
class HealthAchievementRecordActivity : Hilt_HealthAchievementRecordActivity() {
    /**
     * Scoped to this activity; observer, initUI and handleMoveEvent all read this one instance,
     * including its isJunior flag.
     */
    private val viewModel: HealthAchievementViewModel by viewModels()

    // Opens the matching web page for a move event emitted by the view model or the screen
    fun handleMoveEvent(event: WalkMainMove) {
        // AchievementMyJelly is matched by equality and GoEventPage by type because it carries a
        // URL; any other move is ignored.
        if (event == WalkMainMove.AchievementMyJelly) {
            mover.navigate(
                MoveTarget2(
                    TargetType.WEB_VIEW,
                    this,
                    bundleOf(
                        StringDecoder.decodeN(byteArrayOf(), 1204143439, 1685635798, -675387699, 1248478302, false) to
                            if (viewModel.isJunior) {
                                // isJunior is read at navigation time, so the web view gets the
                                // junior or regular value under the same bundle key.
                                networkManager.getSessionState()
                                StringDecoder.decodeG(byteArrayOf(), 1049459077, -963900548, false)
                            } else {
                                networkManager.getSessionState()
                                StringDecoder.decodeP(1788980057, 1236703580, byteArrayOf(), -357661381, 1178925335, false)
                            }
                    )
                )
            )
        } else if (event is WalkMainMove.GoEventPage) {
            // The event's URL is passed on unchanged under the same key the other branch uses.
            val targetUrl = event.targetUrl
            mover.navigate(
                MoveTarget2(
                    TargetType.WEB_VIEW,
                    this,
                    bundleOf(
                        StringDecoder.decodeN(byteArrayOf(), 1204143439, 1685635798, -675387699, 1248478302, false) to targetUrl
                    )
                )
            )
        }
    }

    override fun observer() {
        // Tied to the activity lifecycle, so effects are handled only while this activity
        // observes.
        viewModel.uiEffect.observe(this) { move ->
            handleMoveEvent(move)
        }
    }

    override fun initUI() {
        setContent {
            // These initial values set the first frame: default state, no progress dialog and a
            // hidden popup.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = WalkAchievementUiState())
            val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = StringDecoder.decodeP(2140266181, 1196568519, byteArrayOf(), 267456794, -352944745, false)
                )
            )
            // Arguments are positional, so their order must match the screen's parameter list.
            HealthAchievementRecordScreen(
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                { event: WalkAchievementEvent ->
                    viewModel.handleClickEvent(event)
                },
                ::handleMoveEvent,
                popupData,
                progressDialog,
                { selectedMonth: String ->
                    viewModel.requestMonthData(selectedMonth)
                },
                uiState,
                viewModel.isJunior
            )
        }
        // Runs after setContent, so the screen is already collecting when results arrive.
        viewModel.requestMissionAchievementIz()
    }
}
