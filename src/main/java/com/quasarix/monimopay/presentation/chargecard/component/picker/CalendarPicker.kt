/*
 * Renders a month calendar as a swipeable pager, with a header for moving between months and a
 * grid of days the user taps to pick a date. CalendarPicker keeps the displayed year and month in
 * Compose state and owns a 13-page pager. A LaunchedEffect watches the pager's current page and
 * moves that month forward or back by one. CalendarPickerHeader's arrows only scroll the pager, so
 * every month change goes through that effect. Every page draws CalendarPickerDayGrid for the same
 * displayed month, and a tapped day goes back to the caller as a year, two-digit month and
 * two-digit day string.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import android.icu.util.Calendar
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.getDate
import com.quasarix.util.android.getMonth
import com.quasarix.util.android.getYear
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.QuasarixTypography
import java.time.LocalDate
import kotlinx.coroutines.launch
import unnamed.STLcnt

/**
 * 날짜 선택 캘린더 (펼치지 않은 형태)
 * */
@Composable
fun CalendarPicker(
    selectedDate: String = DateUtil.getTodayWithFormat(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)),
    onDateClicked: (String) -> Unit,
    onExpand: () -> Unit,
) {
    // 선택된 날짜의 연도, 월
    val initialYear = selectedDate.getYear(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)).toInt()
    // Both values come from parsing selectedDate with the same format argument its default value
    // uses. They seed the displayed month and the pager's start page.
    val initialMonth = selectedDate.getMonth(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)).toInt()

    // 캘린더 페이지에 표시되는 연도, 월
    var showYear by remember { mutableIntStateOf(initialYear) }
    // These are remembered without keys, so a later selectedDate from the caller does not reset
    // the displayed month. Only the page-change effect below changes them.
    var showMonth by remember { mutableIntStateOf(initialMonth) }

    // 오늘의 연도, 월
    val todayYear: Int
    val todayMonth: Int
    // LocalDate is only available from API 26 (O), so older devices read today's date from the ICU
    // Calendar instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val today = LocalDate.now()
        todayYear = today.year
        todayMonth = today.monthValue
    } else {
        val calendar = Calendar.getInstance()
        todayYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match LocalDate's 1 to 12 month values.
        todayMonth = calendar.get(Calendar.MONTH) + 1
    }

    // 연도, 월 캘린더 페이저의 시작 페이지 (오늘이 속한 달이 12번 페이지)
    val then: Int = (initialYear * 12) + initialMonth
    // Year times 12 plus month turns each month into one running number, so the difference counts
    // whole months. For example, selected 2024-03 gives 24291 and today 2024-05 gives 24293.
    val now: Int = (todayYear * 12) + todayMonth
    // Despite its name, this is the pager's start page index, not a count. With the numbers above
    // it is 24291 - 24293 + 12 = 10, which is two pages before today's month at page 12.
    val yearMonthPagerPageCount: Int = then - now + 12

    // 월 전환 판별을 위한 변수
    var previousPage by remember { mutableIntStateOf(yearMonthPagerPageCount) }

    // 연도, 월 캘린더 페이저에서 사용할 캘린더 상태
    val pagerState = rememberPagerState(
        initialPage = yearMonthPagerPageCount,
        pageCount = { 12 + 1 }
    )

    // 페이지가 바뀌었을 때 월, 연도 1 증가(감소)
    LaunchedEffect(pagerState.currentPage) {
        // The effect restarts on every change of currentPage. On the first run previousPage
        // already equals the page, so countIndex stays 0 and the month is left as is.
        val page = pagerState.currentPage
        var countIndex = 0
        // Only the direction of the change is used. The month moves by exactly one each time the
        // effect runs, however many pages the index moved.
        if (previousPage < page) {
            countIndex = 1
        } else if (previousPage > page) {
            countIndex = -1
        }
        // This must be stored before the month update so the next page change is compared against
        // this page.
        previousPage = page
        // The sum is checked before it is applied so the month can wrap across years. For example,
        // December plus 1 gives 13, which becomes January of the next year. January minus 1 gives
        // 0, which becomes December of the previous year.
        when (showMonth + countIndex) {
            0 -> {
                showMonth = 12
                showYear--
            }
            13 -> {
                showMonth = 1
                showYear++
            }
            else -> {
                showMonth += countIndex
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // animateScrollToPage is a suspend function, so the header's click callbacks need a scope
        // tied to this composition to launch it.
        val coroutineScope = rememberCoroutineScope()

        // 년, 월, 화살표 나타내는 헤더
        CalendarPickerHeader(
            currentPage = pagerState.currentPage,
            showYear = showYear,
            showMonth = showMonth,
            onPageMove = { pageMove ->
                coroutineScope.launch {
                    // The header only ever passes -1 or 1, so each arrow tap scrolls one page. The
                    // month itself then changes in the LaunchedEffect above.
                    pagerState.animateScrollToPage(pagerState.currentPage + pageMove)
                }
            },
            onExpand = { onExpand() }
        )
        CalendarDayText()
        // The page index is not passed to the grid, so whichever page is visible shows the current
        // showYear and showMonth.
        HorizontalPager(state = pagerState) {
            CalendarPickerDayGrid(
                showYear = showYear,
                showMonth = showMonth,
                selectedDate = selectedDate,
                onDateClicked = { date ->
                    onDateClicked(date)
                }
            )
        }
    }
}

/**
 * 요일이 표시되는 문구
 * */
@Composable
fun CalendarDayText() {
    // Leaves a fixed 20dp gap between the header and the weekday row.
    Spacer(modifier = Modifier.height(20.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        listOf<String>().forEach {
            // Each label takes an equal weight of the row and the same 36dp height as the day
            // cells in the grid.
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it,
                    color = Color_868A93,
                    style = QuasarixTypography.style1418Bold
                )
            }
        }
    }
}

/**
 * 한 달의 날짜를 표시하는 그리드
 * */
@Composable
fun CalendarPickerDayGrid(
    showYear: Int,
    showMonth: Int,
    selectedDate: String,
    onDateClicked: (String) -> Unit,
) {
    // Today's date and its parts are remembered without keys. They stay fixed for as long as the
    // grid remains in composition.
    val todayFormat = remember {
        DateUtil.getTodayWithFormat(STLcnt.STLcog(byteArrayOf(), 1525061473, -1887744776, false))
    }
    val todayYear = remember {
        todayFormat.getYear(STLcnt.STLcog(byteArrayOf(), 1525061473, -1887744776, false)).toInt()
    }
    val todayMonth = remember {
        todayFormat.getMonth(STLcnt.STLcog(byteArrayOf(), 1525061473, -1887744776, false)).toInt()
    }
    val todayDay = remember {
        todayFormat.getDate(STLcnt.STLcog(byteArrayOf(), 1525061473, -1887744776, false)).toInt()
    }

    // This is recomputed only when the displayed month changes. The second value is this month's
    // last day number. The third, fetched with the extra -1 argument, ends the leading range of
    // padding days.
    val (firstDayOfMonth, lastDay, lastDayIndex) = remember(showYear, showMonth) {
        Triple(
            DateUtil.getFirstDayOfMonthWithIndex(
                "$showYear$showMonth",
                STLcnt.STLcog(byteArrayOf(), -1964831577, 1691775477, false)
            ),
            DateUtil.getLastDayOfMonthWithIndex(
                "$showYear$showMonth",
                STLcnt.STLcog(byteArrayOf(), -1964831577, 1691775477, false)
            ),
            DateUtil.getLastDayOfMonthWithIndex(
                "$showYear$showMonth",
                STLcnt.STLcog(byteArrayOf(), -1964831577, 1691775477, false),
                -1
            )
        )
    }

    // 첫 주를 채우는 이전 달 날짜 뒤에 이번 달 날짜
    val dayList = remember(showYear, showMonth) {
        (lastDayIndex - (firstDayOfMonth - 2)..lastDayIndex).toList() +
                (1..lastDay).toList()
    }

    // The selected date is parsed again on each recomposition, so a new selectedDate from the
    // caller updates the highlight right away.
    val selectedDay: Int =
        selectedDate.getDate(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)).toInt()
    val selectedMonth: Int =
        selectedDate.getMonth(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)).toInt()
    val selectedYear: Int =
        selectedDate.getYear(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)).toInt()

    val interactionSource = remember { MutableInteractionSource() }

    // Seven fixed columns give one week per row, and 216dp is six rows of 36dp cells.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .height(216.dp),
        verticalArrangement = Arrangement.Top,
        columns = GridCells.Fixed(7)
    ) {
        items(dayList.size) { index ->
            val day = dayList[index]
            // 앞쪽의 이전 달 날짜는 선택할 수 없음
            val isCurrentMonth = index >= firstDayOfMonth - 1
            // The isCurrentMonth check keeps a padding day, such as 28 from the previous month,
            // from being highlighted when the selected day has the same number.
            val isSelected = isCurrentMonth &&
                    selectedDay == day &&
                    selectedMonth == showMonth &&
                    selectedYear == showYear
            val isToday = isCurrentMonth &&
                    todayDay == day &&
                    todayMonth == showMonth &&
                    todayYear == showYear
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier
                        .clickable(
                            enabled = isCurrentMonth,
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Month and day are zero-padded to two digits. For example, 2024, 3, 5
                            // gives "20240305".
                            onDateClicked(
                                "$showYear${showMonth.toString().padStart(2, '0')}${
                                    day.toString().padStart(2, '0')
                                }"
                            )
                        }
                        .background(
                            if (isSelected) Color_0B0D0F else Color.Transparent,
                            shape = CircleShape
                        )
                        .wrapContentSize(),
                    text = "$day",
                    color = when {
                        // Order matters here: selection wins over every other state, padding days
                        // are greyed next, and today is only shaded when it is neither of those.
                        isSelected -> Color.White
                        !isCurrentMonth -> Color_B4B9C3
                        isToday -> Color_868A93
                        else -> Color_0B0D0F
                    },
                    style = QuasarixTypography.style1418Bold
                )
            }
        }
    }
}

/**
 * 연도, 월과 이전 월, 다음 월 버튼을 표시하는 헤더
 * */
@Composable
fun CalendarPickerHeader(
    currentPage: Int,
    showYear: Int,
    showMonth: Int,
    onPageMove: (Int) -> Unit,
    onExpand: () -> Unit,
) {
    // A single interaction source with no indication is shared by both arrows and the expand icon,
    // so none of them shows a press effect.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onPageMove(-1)
                    }
                )
        ) {
            // The arrow is drawn grey on page 0, the first pager page. Its click still calls
            // onPageMove.
            Icon(
                painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_black_left),
                contentDescription = stringResource(
                    id = R.string.charge_card_calendar_previous_month
                ),
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterStart),
                tint = if (currentPage == 0) Color_B4B9C3 else Color_0B0D0F
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The resource string is formatted with the displayed year and month as its two
            // arguments.
            Text(
                modifier = Modifier,
                style = QuasarixTypography.style2230Bold,
                text = stringResource(
                    id = R.string.charge_card_period_year_month,
                    showYear,
                    showMonth
                ),
                color = Color_0B0D0F
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Tapping this icon only forwards onExpand. The picker itself changes no state here.
            Image(
                painter = painterResource(
                    id = R.drawable.icon_dropdown_black_expand
                ),
                contentDescription = stringResource(
                    id = R.string.charge_card_expand_button,
                ),
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onExpand()
                    }
                )
            )
        }

        Box(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onPageMove(1)
                    }
                )
        ) {
            // The arrow is drawn grey on page 12, the last of the 13 pages.
            Icon(
                painter = painterResource(
                    id = com.quasarix.common.R.drawable.common_accordion_14_px_black_right
                ),
                contentDescription = stringResource(
                    id = R.string.charge_card_calendar_next_month
                ),
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterEnd),
                tint = if (currentPage == 12) Color_B4B9C3 else Color_0B0D0F
            )
        }
    }
}

@Preview
@Composable
fun PreviewCalendarPicker() {

    // The preview keeps the date in local state, so tapping a day moves the highlight to it.
    var date by remember {
        mutableStateOf(DateUtil.getTodayWithFormat(STLcnt.STLcog(byteArrayOf(), -1929944756, -1859633619, false)))
    }

    CalendarPicker(
        selectedDate = date,
        onDateClicked = {
            date = it
        },
        onExpand = {
            // DO NOTHING
        }
    )
}
