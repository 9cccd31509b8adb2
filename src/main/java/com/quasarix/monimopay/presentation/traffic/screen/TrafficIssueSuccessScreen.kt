package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficIssueSuccessCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficIssueSuccessEventType
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.StringDecoder

@Preview(showBackground = true)
@Composable
fun PreviewTrafficIssueSuccessScreen() {
    TrafficIssueSuccessScreen()
}

/**
 * Shows the result screen after a traffic card is issued. A LaunchedEffect mirrors the view
 * model's TrafficInfoVo flow into local state, and that state's isPost picks the scaffold's screen
 * info. The back header event and both buttons are sent to the view model, the buttons as
 * TrafficIssueSuccessCmd commands. Every model call is a safe call, so with a null model, as in
 * the preview, the screen draws but ignores clicks and back presses.
 */
@Composable
fun TrafficIssueSuccessScreen(
    modifier: Modifier = Modifier,
    isShowFullModal: Boolean = StringDecoder.decodeWithFourKeys(-251161777, -1502522691, -1608003138, 760780220, byteArrayOf(-18), false).toInt() > 1,
    popupData: PopupData? = null,
    model: TrafficBaseViewModel? = null
) {
    // Holds the local copy of the traffic info. It starts as a default TrafficInfoVo and is
    // replaced on each emission, which recomposes the screen and can switch the screen info chosen
    // below.
    val state = remember {
        mutableStateOf(
            TrafficInfoVo()
        )
    }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. A different model passed in a later recomposition is not collected.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer value arrives. Because the
        // handler only assigns, every emission that is reached lands in state. If model or its
        // flow is null, nothing is collected and the default TrafficInfoVo stays.
        model?.trafficInfoVo?.collectLatest {
            state.value = it
        }
    }

    QuasarixScaffold(
        modifier = modifier,
        screenInfo = if (state.value.isPost == StringDecoder.decodeWithThreeKeys(-1277224076, -1415602773, -1916383569, byteArrayOf(), false)) {
            QuasarixScreenInfo.TRAFFIC_ISSUE_SUCCESS_1
        } else {
            QuasarixScreenInfo.TRAFFIC_ISSUE_SUCCESS_2
        },
        headerType = HeaderType.NORMAL_TEXT,
        showProgress = isShowFullModal,
        onHeaderEvent = { type ->
            when (type) {
                // Only BACK is forwarded; every other header event falls into the empty else
                // branch.
                HeaderEventType.BACK -> {
                    model?.setOnBack()
                }
                else -> {}
            }
        }
    ) {
        //popup이 보여지는 경우
        val isShowPopup = if (popupData != null && popupData.isShow == (StringDecoder.decodeWithTwoKeys(1309748585, -874797350, byteArrayOf(), false).toInt() > 0)) {
            StringDecoder.decodeWithTwoKeys(1309748585, -874797350, byteArrayOf(), false).toInt() > 0
        } else {
            StringDecoder.decodeWithFourKeys(1425978202, -1009965709, -556975911, -107720369, byteArrayOf(-2), false).toInt() > 1
        }
        // The popup is emitted inside the scaffold content, ahead of the body column.
        if (isShowPopup) {
            Popup(data = popupData)
        }

        // The outer column carries the shared defaultModifier. The inner column owns the scroll,
        // so the whole body, both buttons included, scrolls as one block.
        Column(
            modifier = defaultModifier
                .padding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // fillMaxSize comes before verticalScroll, so the column is bounded by its parent
            // while its content scrolls inside it.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The title and subtitle are read from string resources through LocalContext on
                // each recomposition.
                Text(
                    modifier = modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 40.dp),
                    text = LocalContext.current.getString(R.string.traffic_issue_success_text_01),
                    color = colorResource(R.color.color_0B0D0F),
                    style = quasarixTypography.style2634Bold
                )

                Text(
                    modifier = modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 10.dp, bottom = 30.dp),
                    text = LocalContext.current.getString(R.string.traffic_issue_success_text_02),
                    color = colorResource(R.color.color_868A93),
                    style = quasarixTypography.style1620Regular
                )

                // The image fills the width inside 24 dp side padding, at a fixed height of 230
                // dp.
                Image(
                    painter = painterResource(R.drawable.img_ezl),
                    contentDescription = StringDecoder.decodeWithThreeKeys(-1228028040, 1871751963, 847145212, byteArrayOf(), false),
                    modifier = modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .height(230.dp)
                )

                Spacer(modifier = Modifier.height(30.dp))

                Row(
                    modifier = modifier
                        .padding(horizontal = 20.dp)
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // With weight(1F), this single button spans the row. Clicking it sends a
                    // MOVE_TO_NFC command, and the view model decides what follows.
                    Basic40Button(
                        modifier = Modifier.weight(1F),
                        text = LocalContext.current.getString(R.string.traffic_issue_success_text_06),
                        enabled = true,
                        type = ButtonType.SECONDARY,
                        onClickEvent = {
                            model?.setTrafficCommand(TrafficIssueSuccessCmd(TrafficIssueSuccessEventType.MOVE_TO_NFC))
                        }
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The first bullet note sits alone. The 12 dp tinted Spacer below it works as a
                // section divider before the other three notes.
                BulletTextView(text = LocalContext.current.getString(R.string.traffic_issue_success_text_03))
                Spacer(modifier = Modifier.height(40.dp))
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        colorResource(R.color.color_F7F8F9)
                    )
                )
                Spacer(modifier = Modifier.height(40.dp))

                BulletTextView(text = LocalContext.current.getString(R.string.traffic_issue_success_text_07))
                Spacer(modifier = Modifier.height(10.dp))

                BulletTextView(text = LocalContext.current.getString(R.string.traffic_issue_success_text_04))
                Spacer(modifier = Modifier.height(10.dp))

                BulletTextView(text = LocalContext.current.getString(R.string.traffic_issue_success_text_05))

                Spacer(modifier = Modifier.height(40.dp))

                // The row is 92 dp tall with top alignment, so the button sits at its top and the
                // rest of the height is empty space below it.
                Row(
                    modifier = modifier
                        .padding(horizontal = 20.dp)
                        .height(92.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The confirm button sends a CONFIRM command through the same
                    // setTrafficCommand path as the button above, only with a different event
                    // type.
                    Basic56Button(
                        modifier = Modifier.weight(1F),
                        text = LocalContext.current.getString(R.string.m_pay_confirm_text),
                        enabled = true,
                        buttonType = ButtonType.PRIMARY,
                        onClick = {
                            model?.setTrafficCommand(TrafficIssueSuccessCmd(TrafficIssueSuccessEventType.CONFIRM))
                        }
                    )
                }
            }
        }
    }

}
