/*
 * Compose home of the walk service: top banner, daily mission progress, an optional challenge
 * section, the notification switch, notice lines and bottom banners, all drawn from one
 * WalkMainUiState. Actions leave on two channels: WalkMainEvent through onMove for requests such
 * as receiving jelly or refreshing, and WalkMainMove through onMoveEvent for navigation such as
 * banners, records and challenge links. The mission section animates its progress bar toward the
 * ratio of current to goal steps and calls onJelly when the state asks for the received-jelly
 * animation.
 */
package com.quasarix.health.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.health.model.WalkDailyMissionState
import com.quasarix.health.model.WalkJellyChallengeState
import com.quasarix.health.model.WalkMainEvent
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.util.compose.component.BasicAnimateSwitch
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_727780
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * No state of its own except the progress animation inside MissionSection; popupData and progress
 * feed the scaffold's popup and loading overlay.
 */
@Composable
fun HealthHomeScreen(
    onBack: () -> Unit,
    uiState: WalkMainUiState,
    onMove: (WalkMainEvent) -> Unit,
    onMoveEvent: (WalkMainMove) -> Unit,
    popupData: PopupData?,
    progress: Boolean,
    onNotiChange: (Boolean) -> Unit,
    onJelly: () -> Unit,
    isJunior: Boolean,
) {
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        isLoading = progress,
        headerTitle = stringResource(R.string.health_service_name),
        onHeaderEvent = { type -> if (type == HeaderEventType.BACK) onBack() },
    ) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // showTopBanner gates one banner, while the bottom area loops over a list.
            if (uiState.showTopBanner) {
                BannerItem(uiState.topBannerUiData) { onMoveEvent(WalkMainMove.ClickBanner(it)) }
            }
            MissionSection(uiState, onMove, onMoveEvent, onJelly, isJunior)
            // The challenge section and its divider appear together, only when isSectionVisible is
            // true.
            if (uiState.challengeData.isSectionVisible) {
                HeightSpacer(height = 12, modifier = Modifier.fillMaxWidth().background(Color_F7F8F9))
                ChallengeSection(uiState, onMoveEvent)
            }
            HeightSpacer(height = 12, modifier = Modifier.fillMaxWidth().background(Color_F7F8F9))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.health_noti_title),
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F
                )
                // The checked value comes from uiState.isNotiOn; the requested new value goes out
                // through onNotiChange for the caller to store.
                BasicAnimateSwitch(checked = uiState.isNotiOn, onCheckedChange = onNotiChange)
            }
            // The notice block, header included, is drawn only when there is at least one notice
            // line.
            if (uiState.noticeDescUiData.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    Text(
                        text = stringResource(R.string.health_notice_title),
                        style = quasarixTypography.style1620Bold,
                        color = Color_0B0D0F
                    )
                    uiState.noticeDescUiData.forEach {
                        HeightSpacer(height = 8)
                        Text(text = it, style = quasarixTypography.style1420Regular, color = Color_727780)
                    }
                }
            }
            // Each bottom banner gets its own clickable row that sends its own data in
            // ClickBanner.
            if (uiState.showBottomBanner) {
                uiState.bottomBannerUiDatas.forEach { banner ->
                    BannerItem(banner) { onMoveEvent(WalkMainMove.ClickBanner(it)) }
                }
            }
        }
    }
}

/**
 * The whole padded row is the click target and hands the same banner object back to onClick.
 */
@Composable
private fun BannerItem(
    banner: com.quasarix.health.domain.model.wcms.BannerUiData,
    onClick: (com.quasarix.health.domain.model.wcms.BannerUiData) -> Unit,
) {
    Text(
        modifier = Modifier.fillMaxWidth().clickable { onClick(banner) }.padding(horizontal = 20.dp, vertical = 12.dp),
        text = banner.getTitle().toString(),
        style = quasarixTypography.style1420Regular,
        color = Color_0B0D0F
    )
}

/**
 * Mission card: texts chosen by state, an animated progress bar, step counts, the receive-jelly
 * row when a reward is available, and the record and refresh buttons.
 */
@Composable
private fun MissionSection(
    uiState: WalkMainUiState,
    onMove: (WalkMainEvent) -> Unit,
    onMoveEvent: (WalkMainMove) -> Unit,
    onJelly: () -> Unit,
    isJunior: Boolean,
) {
    val mission = uiState.missionData
    // Both completed states share one text set; INIT, NOT_STARTED and any other state fall to the
    // not-started texts.
    val (title, line1, line2) = when (mission.missionProgressState) {
        WalkDailyMissionState.IN_PROGRESS_LOW -> Triple(R.string.health_mission_title_in_progress_low, R.string.health_mission_desc_in_progress_low_line_01, R.string.health_mission_desc_in_progress_low_line_02)
        WalkDailyMissionState.IN_PROGRESS_HIGH -> Triple(R.string.health_mission_title_in_progress_high, R.string.health_mission_desc_in_progress_high_line_01, R.string.health_mission_desc_in_progress_high_line_02)
        WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE,
        WalkDailyMissionState.COMPLETED_REWARD_RECEIVED -> Triple(R.string.health_mission_title_completed, R.string.health_mission_desc_completed_line_01, R.string.health_mission_desc_completed_line_02)
        WalkDailyMissionState.ENDED -> Triple(R.string.health_mission_title_end, R.string.health_mission_desc_end_line_01, R.string.health_mission_desc_end_line_02)
        else -> Triple(R.string.health_mission_title_not_started, R.string.health_mission_desc_not_started_line_01, R.string.health_mission_desc_not_started_line_02)
    }
    // Ratio is clamped to 0..1 and is 0 when goalSteps is not positive, avoiding division by zero;
    // e.g. 4500 of 6000 gives 0.75, and 9000 of 6000 gives 1.
    val targetProgress = if (mission.goalSteps > 0) (mission.currentSteps.toFloat() / mission.goalSteps).coerceIn(0f, 1f) else 0f
    // Remembered across recompositions and starting at 0, so the bar fills from empty when the
    // section first appears.
    val animatedProgress = remember { Animatable(0f) }
    // A new target cancels the running effect and starts another, while animatedProgress keeps its
    // current value, so the bar is not reset to zero.
    LaunchedEffect(targetProgress) {
        animateWalkProgress(targetProgress, 0.01f, animatedProgress)
    }
    // Keyed on the flag: onJelly runs when the section appears with the flag true or when it turns
    // true, and not again until it goes false and back to true.
    LaunchedEffect(mission.showReceivedJellyAnim) {
        if (mission.showReceivedJellyAnim) onJelly()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = stringResource(title), style = quasarixTypography.style1620Bold, color = Color_0B0D0F)
        HeightSpacer(height = 8)
        Text(text = stringResource(line1), style = quasarixTypography.style1420Regular, color = Color_727780)
        Text(text = stringResource(line2), style = quasarixTypography.style1420Regular, color = Color_727780)
        HeightSpacer(height = 12)
        // The progress is read through a lambda, so each animation frame only redraws the
        // indicator.
        LinearProgressIndicator(progress = { animatedProgress.value }, modifier = Modifier.fillMaxWidth())
        HeightSpacer(height = 8)
        // Raw counts are shown unclamped, so current can exceed goal here while the bar stays
        // full.
        Text(text = "${mission.currentSteps} / ${mission.goalSteps}", style = quasarixTypography.style1420Regular, color = Color_0B0D0F)
        Text(
            text = "${stringResource(R.string.health_mission_desc_walking_today_cnt)} ${mission.todaySteps}",
            style = quasarixTypography.style1220Regular,
            color = Color_727780
        )
        // The receive row exists only in COMPLETED_REWARD_AVAILABLE; COMPLETED_REWARD_RECEIVED
        // keeps the completed texts without it.
        if (mission.missionProgressState == WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE) {
            HeightSpacer(height = 12)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(if (isJunior) R.drawable.icon_2_illustration_2_jelly_junior_24_px_normal_3_d else mission.jellyIconResource),
                    contentDescription = null
                )
                Basic40Button(
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    text = stringResource(R.string.health_mission_desc_receive_jelly),
                    enabled = mission.isEnableReceiveJellyBtn
                ) {
                    // Sent as a WalkMainEvent for the view model, unlike the record buttons below,
                    // which are WalkMainMove navigation.
                    onMove(WalkMainEvent.ClickReceiveJelly)
                }
            }
        }
        HeightSpacer(height = 12)
        Row {
            Basic40Button(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.health_mission_show_record),
                type = ButtonType.SECONDARY
            ) {
                onMoveEvent(WalkMainMove.Achievement)
            }
            Basic40Button(
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                text = stringResource(R.string.health_mission_desc_go_record),
                type = ButtonType.SECONDARY
            ) {
                onMoveEvent(WalkMainMove.TodayRecord)
            }
        }
        HeightSpacer(height = 8)
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.health_main_btn_refresh),
            type = ButtonType.SECONDARY
        ) {
            // Refresh is also a WalkMainEvent, so the view model decides how to reload.
            onMove(WalkMainEvent.ClickRefreshData)
        }
    }
}

/**
 * Challenge card with a join or progress button and a history button, each sending its URL from
 * challengeData.
 */
@Composable
private fun ChallengeSection(
    uiState: WalkMainUiState,
    onMoveEvent: (WalkMainMove) -> Unit,
) {
    val challenge = uiState.challengeData
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(text = stringResource(R.string.health_challenge_title), style = quasarixTypography.style1620Bold, color = Color_0B0D0F)
        HeightSpacer(height = 8)
        Text(text = stringResource(R.string.health_challenge_desc), style = quasarixTypography.style1420Regular, color = Color_727780)
        Text(text = challenge.challengersDate, style = quasarixTypography.style1220Regular, color = Color_727780)
        HeightSpacer(height = 12)
        // Only JOINED_WAITING and JOINED_PRE count as joined; both NOT_JOINED states and
        // JOINED_AFTER show the request label.
        val joined = challenge.challengeProgressState == WalkJellyChallengeState.JOINED_WAITING ||
            challenge.challengeProgressState == WalkJellyChallengeState.JOINED_PRE
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(if (joined) R.string.health_challenge_desc_btn_doing else R.string.health_challenge_desc_btn_request),
        ) {
            // Only the label depends on the join state; the click always sends prgClgConnUrl.
            onMoveEvent(WalkMainMove.ClickChallengeBtn1(challenge.prgClgConnUrl))
        }
        HeightSpacer(height = 8)
        Basic40Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.health_challenge_desc_btn_history),
            type = ButtonType.SECONDARY
        ) {
            // The history button always sends nextClgConnUrl whatever the state.
            onMoveEvent(WalkMainMove.ClickChallengeBtn2(challenge.nextClgConnUrl))
        }
    }
}
