/*
 * Draws a full-height white screen with a title row and an 80dp image, then a rounded grey card
 * holding two headed text sections, then a centred blue pill button. Only the card's body texts
 * and second heading change with state.isJunior, and the first heading is the same in both cases.
 * The button is the one place the screen reports anything: it sends
 * NotificationClickEvent.ClickAlarmSetting through onClick. The outer column swallows every other
 * tap, and the only state kept here is a remembered interaction source for the button.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.notification.presentation.R
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
fun NotificationOffScreen(
    state: NotificationEventState,
    onClick: (NotificationClickEvent) -> Unit
) {
    // remember keeps the same MutableInteractionSource across recompositions, so the button's
    // click modifier is not handed a new source on each pass; nothing else in the screen uses it.
    val source = remember { MutableInteractionSource() }
    // The top padding is zero so the gap above the title comes only from the title text's own 40dp
    // top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color_FFFFFF)
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 0.dp
            )
            // Consumes clicks so they do not reach content underneath
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = { }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all the row width left after the 80dp image, so a long
            // title wraps instead of pushing the image out. The 40dp top and bottom padding make
            // the row at least 80dp plus the text height tall.
            Text(
                text = stringResource(id = R.string.notification_on_title),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(top = 40.dp, bottom = 40.dp),
                color = color_0B0D0F,
                style = quasarixTypography.style2230Bold
            )

            // The image's own CenterVertically alignment overrides the row's Top alignment, so it
            // sits centred against the padded title. A null contentDescription marks it as
            // decorative for accessibility services.
            Image(
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.img_alarm_new),
                contentDescription = null
            )
        }
        // The background is applied before the padding, so the grey fill spans the full card
        // width. The text inside is inset 24dp more, which puts it 48dp from the screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color_F7F8F9, RoundedCornerShape(20.dp))
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 30.dp),
                text = stringResource(id = R.string.notification_on_sub_title1),
                color = color_0B0D0F,
                style = quasarixTypography.style1824Bold
            )
            // This and the next two texts each choose between a junior and a regular string
            // resource from state.isJunior.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 4.dp, bottom = 20.dp),
                text = if (state.isJunior) stringResource(id = R.string.notification_on_sub1_junior) else stringResource(id = R.string.notification_on_sub1),
                color = color_868A93,
                style = quasarixTypography.style1420Regular
            )

            // A 1dp full-width line divides the two sections. The space around it comes from the
            // 20dp bottom padding of the text above and the 20dp top padding of the text below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = color_F1F1F3)
                    .padding(top = 20.dp)
            )

            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 20.dp),
                text = if (state.isJunior) stringResource(id = R.string.notification_on_sub_title2_junior) else stringResource(
                    id = R.string.notification_on_sub_title2
                ),
                color = color_0B0D0F,
                style = quasarixTypography.style1824Bold
            )
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 4.dp, bottom = 30.dp),
                text = if (state.isJunior) stringResource(id = R.string.notification_on_sub2_junior) else stringResource(id = R.string.notification_on_sub2),
                color = color_868A93,
                style = quasarixTypography.style1420Regular
            )
        }

        HeightSpacer(height = 30)

        // A corner radius of 24dp is half the 48dp height, so the ends are fully rounded.
        // CenterHorizontally overrides the column's Start alignment for this child only.
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(48.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = color_0068FF, shape = RoundedCornerShape(24.dp)
                )
                .noRippleClickable(source) {
                    // The event carries no data; the caller decides what opening the alarm
                    // settings means.
                    onClick(NotificationClickEvent.ClickAlarmSetting)
                }
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                text = stringResource(id = R.string.notification_on_button),
                color = color_FFFFFF,
                style = quasarixTypography.style1620Bold
            )
        }
    }
}

@Preview
@Composable
private fun NotificationOffScreenPreview() {
    // The preview uses the state's default constructor values, and its empty onClick means tapping
    // the button does nothing in the preview.
    val state = NotificationEventState()
    NotificationOffScreen(
        state = state,
        onClick = {

        }
    )
}
