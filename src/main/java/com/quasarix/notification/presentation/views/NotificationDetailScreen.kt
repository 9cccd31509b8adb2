/*
 * Renders a full-screen dimmed overlay that lists notification details above a fold button.
 * NotificationDetailScreen reads detailList from NotificationEventState and draws each row through
 * NotificationScreenItem in a LazyColumn. A gradient footer holding the fold button is stacked on
 * top of that list. Tapping the dim backdrop or the fold label reports
 * NotificationClickEvent.ClickShowDetail(false) through the caller's onClick. One remembered
 * MutableInteractionSource is shared by the three no-ripple click targets, and the preview builds
 * a one-item state to exercise the default branch.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.notification.presentation.model.NotificationItem
import com.quasarix.notification.presentation.model.NotificationShowType
import com.quasarix.notification.presentation.model.NotificationSubData
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_2E000000
import com.quasarix.util.compose.theme.Color_80000000
import com.quasarix.util.compose.theme.Color_800B0D0F
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.shadow

import unnamed.StringDecoder

/**
 * isImportant chooses the layout: true shows every NotificationItem in detailList as one row,
 * while false expands only the first item into one row per entry of its data list.
 */
@Composable
fun NotificationDetailScreen(
    eventState: NotificationEventState,
    onClick: (event: NotificationClickEvent) -> Unit,
    isImportant: Boolean = false
) {
    // Shared by the backdrop, footer and fold-label clickables, and remembered so the same source
    // survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val list = eventState.detailList

    Surface(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize()
            .background(color = Color_80000000)
            .noRippleClickable(interactionSource = interactionSource, onClick = remember(onClick) {
                {
                    // Taps on the backdrop that no child consumes close the detail view;
                    // remember(onClick) keeps this lambda stable until the caller passes a new
                    // onClick.
                    onClick.invoke(NotificationClickEvent.ClickShowDetail(false))
                }
            }),
        color = Color.Transparent
    ) {
        // The 108 dp top padding leaves the upper area as backdrop. The 70 dp bottom content
        // padding lets the last row scroll above the fold button, which takes 52 dp plus 16 dp of
        // footer padding, 68 dp in total.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 108.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 70.dp
            )
        ) {
            if (isImportant) {
                // Every row passes 0 as the index argument, paired with list[index] as its item.
                items(count = list.size) { index ->
                    NotificationScreenItem(NotificationShowType.DETAIL, 0, list[index], eventState, onClick)
                }
            } else {
                // 否则逐条展示第一个通知的详情数据
                val item = list[0]
                // Requires detailList to be non-empty, since list[0] is read without a check. For
                // a data list of size 3, three single-element items are added with indices 0, 1
                // and 2, all sharing the same NotificationItem.
                for (index in item.data.indices) {
                    items(1) {
                        NotificationScreenItem(NotificationShowType.DETAIL, index, item, eventState, onClick)
                    }
                }
            }
        }

        // Because it is declared after the LazyColumn, this column is drawn over the list. The
        // weighted Spacer takes the remaining height and pushes the footer to the bottom.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // 触底部分
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color_800B0D0F
                            )
                        )
                    )
                    .padding(bottom = 16.dp)
                    .noRippleClickable(
                        interactionSource = interactionSource,
                        onClick = {}
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The footer's empty click handler consumes taps inside its padded gradient area,
                // so they do not reach the backdrop's dismiss handler. This pill is bottom-centred
                // within the 120 dp footer.
                Box(
                    modifier = Modifier
                        .width(116.dp)
                        .height(52.dp)
                        .shadow(
                            color = Color_2E000000,
                            blurRadius = 14.dp,
                            offsetY = 2.dp,
                            spread = 0.dp
                        )
                        .background(
                            color = Color_FFFFFF,
                            shape = RoundedCornerShape(28.dp)
                        )
                        .align(Alignment.BottomCenter)
                ) {
                    // Only the label is clickable, not the whole pill. It sends the same
                    // ClickShowDetail(false) event as the backdrop.
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(20.dp)
                            .align(Alignment.CenterStart)
                            .padding(start = 36.dp)
                            .noRippleClickable(
                                interactionSource = interactionSource,
                                onClick = {
                                    onClick.invoke(NotificationClickEvent.ClickShowDetail(false))
                                }
                            ),
                        text = stringResource(id = R.string.notification_fold),
                        textAlign = TextAlign.Center,
                        color = Color_0068FF,
                        style = QuasarixTypography.style1620Bold
                    )

                    // The icon sits at the pill's right edge, inset 20 dp, while the label is
                    // inset 36 dp from the left.
                    Image(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterEnd)
                            .padding(end = 20.dp),
                        painter = painterResource(id = R.drawable.common_accordion_14_px_blue_fold),
                        contentDescription = StringDecoder.decodeFourKeys(ByteArray(0), 1333452357, 210863843, -1767541104, -1909813410, false)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun NotificationDetailScreenPreview(
    list: List<NotificationItem> = listOf(NotificationItem()),
) {
    // The state holds one NotificationItem with a single NotificationSubData, so the non-important
    // branch renders exactly one row.
    val state = NotificationEventState(
        detailList = listOf(
            NotificationItem(
                data = listOf(
                    NotificationSubData(
                        title = StringDecoder.decodeFourKeysTrailing(-362911527, -338843724, -912517012, 2059909349, byteArrayOf(), false),
                        message = StringDecoder.decodeTwoKeys(byteArrayOf(), 1561192373, 1425980132, false)
                    )
                )
            )
        )
    )

    // isImportant falls back to false here, and the empty lambda ignores every click event.
    NotificationDetailScreen(state, {})
}
