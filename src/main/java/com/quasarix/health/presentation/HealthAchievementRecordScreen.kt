/*
 * Compose screen for the walk achievement record: the daily mission status, a month switcher over
 * a calendar that marks completed days, and a jelly info block with a button to the user's
 * jellies. The only state held here is a month offset; each change of it reports the chosen month
 * as yyyyMM through onMonthSelected, and the caller is expected to load that month into
 * uiState.monthlyCompletedDaysData. Clicks leave in two ways: mission actions as
 * WalkAchievementEvent through onClickEvent, and navigation as WalkMainMove through onMove.
 */
package com.quasarix.health.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.health.model.WalkAchievementEvent
import com.quasarix.health.model.WalkAchievementUiState
import com.quasarix.health.model.WalkMainMove
import com.quasarix.util.android.DateUtil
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
import java.util.Calendar

/**
 * Apart from monthOffset, everything comes in through uiState and popupData and every action
 * leaves through the callbacks; the loading overlay shows when either progressDialog or
 * uiState.isLoading is true.
 */
@Composable
fun HealthAchievementRecordScreen(
    onBack: () -> Unit,
    onClickEvent: (WalkAchievementEvent) -> Unit,
    onMove: (WalkMainMove) -> Unit,
    popupData: PopupData?,
    progressDialog: Boolean,
    onMonthSelected: (String) -> Unit,
    uiState: WalkAchievementUiState,
    isJunior: Boolean,
) {
    // Months before the current one; the month shown is today's month minus this offset
    val monthOffset = remember { mutableIntStateOf(0) }
    // A new Calendar is built on every recomposition from the current time, so the shown month
    // always follows today; Calendar.add also rolls the year, e.g. an offset of 3 viewed in a
    // February lands on November of the previous year.
    val calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -monthOffset.intValue) }
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, hence +1 to get 1..12 for the header text and MonthCalendar.
    val month = calendar.get(Calendar.MONTH) + 1
    // Keyed on the offset, so the month request runs once on first composition and again only when
    // the offset changes, not on every recomposition; the calendar it formats is the one built for
    // that same offset.
    LaunchedEffect(monthOffset.intValue) {
        onMonthSelected(DateUtil.getFormattedDate(calendar.timeInMillis, "yyyyMM"))
    }
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        data = popupData,
        isLoading = progressDialog || uiState.isLoading,
        headerTitle = stringResource(R.string.health_achievement_title_walk_mission),
        onHeaderEvent = { type -> if (type == HeaderEventType.BACK) onBack() },
    ) {
        // The whole page scrolls as one column, with sections in this order: mission, month
        // header, calendar, jelly info.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            DailyMissionSection(uiState, onClickEvent)
            HeightSpacer(height = 12, modifier = Modifier.fillMaxWidth().background(Color_F7F8F9))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.health_achievement_title_status_month),
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F
                )
                // Left arrow moves one month further back, with no lower bound on the offset.
                Image(
                    modifier = Modifier.size(24.dp).clickable { monthOffset.intValue += 1 },
                    painter = painterResource(R.drawable.icon_arrow_14_black_left_201),
                    contentDescription = null
                )
                // Shown as year.MM with the month zero-padded, so month 3 appears as 03.
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = "$year.${month.toString().padStart(2, '0')}",
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F
                )
                // Right arrow only responds while the offset is above 0, so the view can never
                // move past the current month.
                Image(
                    modifier = Modifier.size(24.dp).clickable(enabled = monthOffset.intValue > 0) {
                        monthOffset.intValue -= 1
                    },
                    painter = painterResource(R.drawable.icon_arrow_14_black_right_201),
                    contentDescription = null
                )
            }
            // Year and month come from local state at once, while completed days come from
            // uiState, which changes only after the caller handles onMonthSelected.
            MonthCalendar(year, month, uiState.monthlyCompletedDaysData)
            HeightSpacer(height = 12, modifier = Modifier.fillMaxWidth().background(Color_F7F8F9))
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                Text(
                    text = stringResource(R.string.health_achievement_title_jelly_info),
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F
                )
                // Four fixed description lines, each preceded by an 8-high spacer.
                listOf(
                    R.string.health_achievement_desc_jelly_info_01,
                    R.string.health_achievement_desc_jelly_info_02,
                    R.string.health_achievement_desc_jelly_info_03,
                    R.string.health_achievement_desc_jelly_info_04,
                ).forEach {
                    HeightSpacer(height = 8)
                    Text(text = stringResource(it), style = quasarixTypography.style1420Regular, color = Color_727780)
                }
                HeightSpacer(height = 16)
                Basic40Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.health_achievement_desc_btn_jelly_show),
                    type = ButtonType.SECONDARY
                ) {
                    // Sent as a WalkMainMove, not a WalkAchievementEvent, so the host handles it
                    // as navigation.
                    onMove(WalkMainMove.AchievementMyJelly)
                }
            }
        }
    }
}

/**
 * Draws uiState.dailyMissionUiData as given: texts, visibility flags and image resources are all
 * prepared upstream, so this function only shows or hides parts.
 */
@Composable
private fun DailyMissionSection(
    uiState: WalkAchievementUiState,
    onClickEvent: (WalkAchievementEvent) -> Unit,
) {
    val mission = uiState.dailyMissionUiData
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(
            text = stringResource(R.string.health_achievement_sub_title_walk_mission),
            style = quasarixTypography.style1620Bold,
            color = Color_0B0D0F
        )
        HeightSpacer(height = 8)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = mission.textMissionStatus, style = quasarixTypography.style1620Bold, color = Color_0B0D0F)
                Text(text = mission.textMissionMsg, style = quasarixTypography.style1420Regular, color = Color_727780)
                // Achieved / target walk counts appear only when isTargetWakTextVisible is set.
                if (mission.isTargetWakTextVisible) {
                    Text(
                        text = "${mission.achvWakN} / ${mission.trgWakN}",
                        style = quasarixTypography.style1420Regular,
                        color = Color_0B0D0F
                    )
                }
                Text(text = mission.textDate, style = quasarixTypography.style1220Regular, color = Color_727780)
                Text(text = mission.textReward, style = quasarixTypography.style1220Regular, color = Color_727780)
            }
            if (mission.isImgCompleteVisible) {
                Image(
                    modifier = Modifier.size(64.dp),
                    painter = painterResource(mission.imgCompleteResource),
                    contentDescription = stringResource(R.string.health_achievement_desc_mission_success)
                )
            }
        }
        // The receive row depends on btnReceiveJellyVisible while the button's enabled state
        // depends on btnReceiveJellyEnable, so a visible but disabled button is possible.
        if (mission.btnReceiveJellyVisible) {
            HeightSpacer(height = 12)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(mission.btnReceiveJellyIconResource),
                    contentDescription = null
                )
                Basic40Button(
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    text = stringResource(R.string.health_achievement_desc_receive_jelly),
                    enabled = mission.btnReceiveJellyEnable
                ) {
                    // Only reports the click; the reward request is up to whoever handles
                    // onClickEvent.
                    onClickEvent(WalkAchievementEvent.ClickReceiveJelly)
                }
            }
        }
    }
}

/**
 * Lays out DateUtil's day list in rows of seven; a cell shows the completed-walk illustration when
 * its day number is in completedDays, otherwise the plain number.
 */
@Composable
private fun MonthCalendar(year: Int, month: Int, completedDays: List<Int>) {
    // Rows come from cutting this list every seven entries, so the column a day lands in depends
    // only on its position in the list.
    val days = DateUtil.generateCalendarWithoutJavaTime(year, month)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A last week shorter than seven still gets seven weighted boxes, since getOrNull returns
        // null past its end and the empty box keeps the columns aligned.
        days.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                (0 until 7).forEach { index ->
                    val day = week.getOrNull(index)
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        if (day != null) {
                            // Days are matched by number alone, so completedDays must hold days of
                            // the displayed month for the marks to be right.
                            if (completedDays.contains(day)) {
                                Image(
                                    modifier = Modifier.size(28.dp),
                                    painter = painterResource(R.drawable.icon_2_illustration_14_walk_completed),
                                    contentDescription = day.toString()
                                )
                            } else {
                                Text(text = day.toString(), style = quasarixTypography.style1420Regular, color = Color_727780)
                            }
                        }
                    }
                }
            }
        }
    }
}
