/*
 * Renders the transit card main screen in Compose from a TrafficInfoVo that TrafficMainScreen
 * collects out of TrafficMainViewModel into local state. Fields of that object (isPost, cardtype,
 * al, bal, cardno) choose the screen info, the header text, the badges, which action buttons
 * appear and whether a WebView is added at the bottom. User input goes back the other way: header
 * events and button clicks become setOnBack or setTrafficCommand calls, each carrying a
 * TrafficMainCmd with a TrafficMainEventType. The last-used date comes from AppPreferenceStore
 * instead. With a null view model, as in the preview, the default TrafficInfoVo is shown and every
 * click lambda does nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficMainCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficMainEventType
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel
import com.quasarix.util.compose.component.Badge
import com.quasarix.util.compose.component.BadgeType
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.DialogButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.FieldCrypto
import unnamed.AppPreferenceStore
import unnamed.STLcnt
import unnamed.WebViewFactory

/**
 * The card data comes only from the view model's flow. userAgent is used only to build the
 * WebView, and mPayConfigValue only supplies the last-used date. showHeader turns the scaffold
 * header on or off. popupData, when its isShow is true, is drawn over the content.
 */
@Composable
fun TrafficMainScreen(
    modifier: Modifier = Modifier,
    userAgent: String,
    showHeader: Boolean = false,
    popupData: PopupData? = null,
    mPayConfigValue: AppPreferenceStore,
    trafficMainViewModel: TrafficMainViewModel?,
) {
    // Holds the latest emitted card info. It starts as a default TrafficInfoVo, so the first
    // frames, and every frame when no view model is given, render from those defaults.
    var trafficInfoVo by remember { mutableStateOf(TrafficInfoVo()) }
    // 교통카드 정보 수신
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collection once when the screen enters composition and
        // cancels it on leaving. collectLatest drops an unfinished handler when a newer value
        // arrives. If the view model or its flow is null, nothing is collected.
        trafficMainViewModel?.trafficInfoVo?.collectLatest {
            // Writing the state triggers recomposition, so every isPost, cardtype, al, bal and
            // cardno check below is re-run against the new value.
            trafficInfoVo = it
        }
    }
    // Chooses TRAFFIC_MAIN_1 when isPost equals this STLcnt.STLcoi result and TRAFFIC_MAIN_2
    // otherwise. This call uses different arguments from the isPost checks further down.
    val screenInfo = if (trafficInfoVo.isPost == STLcnt.STLcoi(1659527824, 443808213, byteArrayOf(), false)) QuasarixScreenInfo.TRAFFIC_MAIN_1 else QuasarixScreenInfo.TRAFFIC_MAIN_2
    QuasarixScaffold(
        modifier = modifier,
        useHeader = showHeader,
        onHeaderEvent = {
            when (it) {
                HeaderEventType.BACK -> trafficMainViewModel?.setOnBack()
                // The option button in the header sends a MENU command instead of handling the
                // menu here.
                HeaderEventType.OPTION -> trafficMainViewModel?.setTrafficCommand(
                    TrafficMainCmd(
                        TrafficMainEventType.MENU
                    )
                )

                else -> {}
            }
            if (it == HeaderEventType.BACK) trafficMainViewModel?.setOnBack()
        },
        screenInfo = screenInfo,
        headerType = HeaderType.NORMAL_TEXT,
        useSystemBarsPadding = true
    ) {
        // 팝업 표시
        if (popupData?.isShow == true) {
            // Drawn only when popupData is non-null and isShow is true; a null popupData makes the
            // comparison false.
            Popup(
                data = popupData
            )
        }

        // 화면 본문
        Column(
            modifier = defaultModifier
                .verticalScroll(rememberScrollState())
        ) {
            // This spacer and the header row are sized with the caller's modifier, not a fresh
            // Modifier, so any modifier the caller passed in is applied to them as well.
            Spacer(modifier = modifier.height(40.dp))
            // 헤더 문구
            Row(
                modifier = modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same STLcnt.STLcoi(-997529915, 1044185026, ...) value is compared against
                // isPost here, in the last-used block and in the charge-button check. When isPost
                // equals it, the screen shows traffic_text_2, the last-used date and the
                // card-change link. Otherwise it shows traffic_text_1 and the charge button.
                val headerText = if (trafficInfoVo.isPost == STLcnt.STLcoi(-997529915, 1044185026, byteArrayOf(), false)) LocalContext.current.getString(R.string.traffic_text_2)
                else LocalContext.current.getString(R.string.traffic_text_1)
                // The header text comes first in the row, and the badges below are appended to its
                // right in order.
                Text(
                    text = headerText,
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style1824Regular
                )
                // 카드 종류 배지
                if (trafficInfoVo.cardtype == STLcnt.STLcoo(-1476110983, byteArrayOf(), 219771845, -1141402204, 1853788349, false) || trafficInfoVo.cardtype == STLcnt.STLcok(800244439, byteArrayOf(), -208057060, 1384409416, false)) {
                    // The orange badge appears when cardtype matches either of two STLcnt values.
                    // Both checks use ||, so matching one is enough.
                    Badge(
                        modifier = modifier
                            .height(20.dp)
                            .padding(start = 8.dp),
                        text = LocalContext.current.getString(R.string.traffic_main_text_01),
                        type = BadgeType.ORANGE
                    )
                }
                // al 값에 따른 배지
                if (trafficInfoVo.al == STLcnt.STLcoi(-997529915, 1044185026, byteArrayOf(), false)) {
                    // This badge depends on the al field, not on cardtype, and uses Badge's
                    // default type. It can appear together with the orange badge.
                    Badge(
                        modifier = modifier
                            .height(20.dp)
                            .padding(start = 8.dp),
                        text = LocalContext.current.getString(R.string.traffic_main_text_02),
                    )
                }
            }
            // 현재 금액
            Row(
                modifier = modifier.padding(start = 24.dp, top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the balance as returned by FieldCrypto.Masker.formatNumber. When that
                // returns null, the Elvis operator falls back to the STLcog value, which is also
                // the image's contentDescription further down.
                Text(
                    text = FieldCrypto.Masker.formatNumber(trafficInfoVo.bal, false)
                        ?: STLcnt.STLcog(ByteArray(0), 201014527, -1209431317, false),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style3036Bold
                )
                // Follows the amount in the same row in a smaller bold style (2634 versus 3036).
                Text(
                    text = STLcnt.STLcor(-1698110678, 1417089291, 1793147804, 1846375545, byteArrayOf(), false),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = quasarixTypography.style2634Bold
                )
            }
            // 스페이스
            Spacer(modifier = Modifier.height(40.dp))
            // 구분선
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .padding(horizontal = 24.dp)
                    .background(color = colorResource(id = R.color.color_F5F6F7))
            )
            // 스페이스
            Spacer(modifier = Modifier.height(20.dp))
            // 카드 번호
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label sits on the left. The masked number next to it takes the remaining
                // width through weight(1f) and is right-aligned, which pushes it to the row's end.
                Text(
                    text = LocalContext.current.getString(R.string.traffic_text_4),
                    color = colorResource(id = R.color.color_868A93),
                    style = quasarixTypography.style1620Regular
                )
                // Passes the card number, a value from STLcnt.STLcon and the count 4 to
                // Masker.mask, and displays whatever string it returns.
                Text(
                    text = FieldCrypto.Masker.mask(
                        trafficInfoVo.cardno,
                        STLcnt.STLcon(byteArrayOf(), 1760222562, -1441554232, -764261900, 681075945, false),
                        4
                    ),
                    modifier = Modifier.weight(1.0f),
                    color = colorResource(id = R.color.color_0B0D0F),
                    textAlign = TextAlign.Right,
                    style = quasarixTypography.style1620Regular
                )
            }
            // 마지막 사용일
            if (trafficInfoVo.isPost == STLcnt.STLcoi(-997529915, 1044185026, byteArrayOf(), false)) {
                // The block is fixed at 80dp tall with 15dp top padding. It holds the last-used
                // row and the card-change link underneath.
                Column(
                    modifier = modifier
                        .height(80.dp)
                        .padding(horizontal = 24.dp)
                        .padding(top = 15.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label and the value each get weight(1f), so they split the row
                        // evenly, for example 156dp each on a 360dp-wide screen after the 24dp
                        // side padding.
                        Text(
                            text = LocalContext.current.getString(R.string.traffic_text_5),
                            modifier = Modifier.weight(1.0f),
                            color = colorResource(id = R.color.color_868A93),
                            style = quasarixTypography.style1620Regular
                        )
                        // The date is read from AppPreferenceStore.lastSeen, not from
                        // TrafficInfoVo, so it does not change when the view model emits new card
                        // info.
                        Text(
                            text = mPayConfigValue.lastSeen,
                            modifier = Modifier.weight(1.0f),
                            color = colorResource(id = R.color.color_0B0D0F),
                            textAlign = TextAlign.Right,
                            style = quasarixTypography.style1620Regular
                        )
                    }
                    // 카드 변경
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Sends CARD_CHANGE. This link is shown under the same isPost condition
                        // that hides the charge button, so the two never appear together.
                        IconTextButtonRight20(
                            text = LocalContext.current.getString(R.string.traffic_text_5_1),
                            painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_blue_right),
                            onClick = {
                                trafficMainViewModel?.setTrafficCommand(
                                    TrafficMainCmd(
                                        TrafficMainEventType.CARD_CHANGE
                                    )
                                )
                            }
                        )
                    }
                }
            }
            // 스페이스
            Spacer(modifier = Modifier.height(20.dp))
            // Holds the action buttons and the banner. It uses 20dp side padding, unlike the 24dp
            // of the rows above.
            Column(modifier = modifier.padding(horizontal = 20.dp)) {
                // 충전하기 버튼
                if (trafficInfoVo.isPost != STLcnt.STLcoi(-997529915, 1044185026, byteArrayOf(), false)) {
                    // Shown only when isPost differs from the compared value. The 10dp spacer
                    // after it is always drawn, even when the button is absent.
                    DialogButton(
                        text = LocalContext.current.getString(R.string.traffic_text_7),
                        type = ButtonType.SECONDARY,
                        onClick = {
                            trafficMainViewModel?.setTrafficCommand(
                                TrafficMainCmd(
                                    TrafficMainEventType.CHARGE
                                )
                            )
                        }
                    )
                }
                // 스페이스
                Spacer(modifier = Modifier.height(10.dp))
                // 고객센터 버튼
                DialogButton(
                    text = LocalContext.current.getString(R.string.traffic_text_6),
                    type = ButtonType.TERTIARY,
                    onClick = {
                        trafficMainViewModel?.setTrafficCommand(
                            TrafficMainCmd(
                                TrafficMainEventType.CUSTOMER_CENTER
                            )
                        )
                    }
                )
                // 스페이스
                Spacer(modifier = Modifier.height(10.dp))
                // 사용내역 버튼
                DialogButton(
                    text = LocalContext.current.getString(R.string.traffic_text_8),
                    type = ButtonType.TERTIARY,
                    onClick = {
                        trafficMainViewModel?.setTrafficCommand(
                            TrafficMainCmd(
                                TrafficMainEventType.USE_INFO
                            )
                        )
                    }
                )
                // 스페이스
                Spacer(modifier = Modifier.height(30.dp))
                // The banner row is 134dp tall on a rounded F7F8F9 background. The 134dp-square
                // image on the right fills its full height, and the text takes the rest of the
                // width.
                Row(
                    modifier = modifier
                        .height(134.dp)
                        .background(
                            color = colorResource(id = R.color.color_F7F8F9),
                            shape = RoundedCornerShape(20.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 좁은 화면에서는 다른 문구 사용
                    Text(
                        text = if (LocalConfiguration.current.screenWidthDp <= 344.dp.value) LocalContext.current.getString(R.string.traffic_main_text_04)
                        else LocalContext.current.getString(R.string.traffic_main_text_03),
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = 24.dp),
                        style = quasarixTypography.style1824Bold
                    )
                    // Uses the same STLcnt.STLcog value as the balance fallback as its content
                    // description.
                    Image(
                        painter = painterResource(id = R.drawable.image_1_basic_6_banner_2_event),
                        contentDescription = STLcnt.STLcog(ByteArray(0), 201014527, -1209431317, false),
                        Modifier
                            .size(134.dp)
                    )
                }
            }
            // 스페이스
            Spacer(modifier = Modifier.height(40.dp))
            // A 12dp-tall band in F7F8F9 that separates the native content from the web page
            // below.
            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .background(color = colorResource(id = R.color.color_F7F8F9))
            )

            // 카드 번호가 있을 때만 웹뷰 표시
            if (trafficInfoVo.cardno.isNotEmpty()) {
                // The factory runs only when the view is first created, so the loaded page uses
                // the card number at that moment. There is no update block, so later changes to
                // cardno do not reload it while the view stays composed. An empty cardno removes
                // the view entirely. The background value -1 is the all-bits-set ARGB int, which
                // is opaque white.
                AndroidView(factory = { context ->
                    val webView = WebViewFactory.createWebView(context, userAgent)
                    webView.setBackgroundColor(-1)
                    webView.loadUrl("https://transit.example/tcard/card_month.jsp?idep=${trafficInfoVo.cardno}")
                    webView
                }, modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                )
            }
        }

    }
}


/**
 * Passes no view model, so the preview renders the default TrafficInfoVo with no emissions and
 * buttons that do nothing. The `as? Application` cast followed by `!!` throws a
 * NullPointerException if the preview context's applicationContext is not an Application.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTrafficMainScreen() {
    // userAgent is taken from STLcnt.STLcor. Only the WebView uses it, and that view appears only
    // when cardno is non-empty.
    TrafficMainScreen(
        userAgent = STLcnt.STLcor(-1202391730, -1832810884, -1231191233, -1372720184, ByteArray(0), false),
        mPayConfigValue = AppPreferenceStore((LocalContext.current.applicationContext as? Application)!!),
        trafficMainViewModel = null
    )
}
