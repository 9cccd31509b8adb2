/*
 * Shows the last step of the gift-charge flow: a scaffold with a close-only header, a scrolling
 * summary of the gift, and a fixed confirm button laid over it. The summary reads the recipient
 * name, amount, regular-gift date, image index and message from ChargeCardPresentUiState. It also
 * shows the sender, built from actions.getUserName() and fromPhone. The header close event and the
 * confirm button both call the same onClose, while the cancel link only asks actions to show a
 * cancel popup.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.PresentMessageBox
import com.quasarix.monimopay.presentation.chargecard.component.RegularGiftBadges
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * 증정차지 STEP3 화면
 */
@Composable
internal fun ChargeCardPresentStep3Screen(
    data: PopupData,
    displayPopupMenu: Boolean = false,
    fromPhone: String,
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions,
    onClose: () -> Unit,
) {
    // displayPopupMenu is passed as showProgress, so this flag (false by default) drives the
    // scaffold's progress state and not a menu.
    QuasarixScaffold(
        modifier = Modifier,
        data = data,
        showProgress = displayPopupMenu,
        onHeaderEvent = { event ->
            if (event == HeaderEventType.CLOSE) {
                // Only CLOSE header events are handled; any other HeaderEventType is ignored.
                onClose()
            }
        },
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        screenInfo = QuasarixScreenInfo.CHARGECARD_PRESENT_COMPLETE,
        content = {
            Column(
                modifier = defaultModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box stacks its children: the scrolling content fills it and the button is
                // pinned to the bottom centre on top of it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Placed before the button so the button is drawn over the content instead of
                    // under it.
                    ChargeCardPresentStep3ScreenContent(
                        fromPhone = fromPhone,
                        uiState = uiState,
                        actions = actions
                    )
                    // Always enabled, and it does exactly what the header close does, so the step
                    // can be left either way with the same result.
                    BottomButton(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        text = stringResource(id = R.string.btn_ok),
                        textStyle = quasarixTypography.style1820Bold,
                        enabled = true,
                        onClick = {
                            onClose()
                        }
                    )
                }
            }
        },
    )
}

/**
 * Builds the scrollable body, reading only from uiState and actions and never changing uiState
 * itself.
 */
@Composable
private fun ChargeCardPresentStep3ScreenContent(
    fromPhone: String,
    uiState: ChargeCardPresentUiState,
    actions: ChargeCardPresentActions
) {
    // rememberScrollState keeps the scroll position across recompositions of this column.
    Column(
        modifier = defaultModifier
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title resource gets two format arguments in order: the recipient name and then
        // inputAmount. If selectedContactInfo or its name is null, the decoder value is used in
        // the name slot instead.
        TitleText(
            modifier = Modifier
                .padding(start = 24.dp, top = 40.dp, end = 24.dp),
            text = stringResource(R.string.charge_card_present_step3_title, uiState.selectedContactInfo?.name ?: StringDecoder.STLcog(ByteArray(0), -224427191, -561270089, false), uiState.inputAmount)
        )
        // 정기선물 여부 확인
        uiState.regularPresentDate?.let {
            // The badge appears only when regularPresentDate is both non-null and non-empty, so a
            // date of "" shows no badge.
            if (it.isNullOrEmpty().not()) {
                RegularGiftBadges(
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    paydayText = uiState.regularPresentDate,
                )
            }
        }
        // image to send gifts
        val presentImgList = listOf(
            R.drawable.image_chargecard_present_thankyou,
            R.drawable.image_chargecard_present_congratulations,
            R.drawable.image_chargecard_present_love,
            R.drawable.image_chargecard_present_goodluck
        )
        // presentImgIndex picks from the four drawables above by position: 0 is thank-you, 1
        // congratulations, 2 love and 3 good luck. The aspect ratio 1.1428572 is about 8/7, so a
        // 320dp-wide image is about 280dp tall, and Crop fills that box.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 40.dp, end = 24.dp)
                .aspectRatio(1.1428572f),
            painter = painterResource(id = presentImgList[uiState.presentImgIndex]),
            contentDescription = StringDecoder.STLcoh(-1470414760, byteArrayOf(), -1333317343, false),
            contentScale = ContentScale.Crop
        )

        // The presenter pair holds the user name from actions first and fromPhone second.
        PresentMessageBox(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
            message = uiState.presentMessage,
            presenter = Pair(actions.getUserName(), fromPhone)
        )
        // Shows the auto-cancel notice from the string resources as a bullet line.
        BulletText(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
            text = stringResource(R.string.charge_card_bullet_text_present_auto_cancel)
        )
        // 정기선물 신청 여부에 따라 취소 버튼 문구 선택
        val shouldShowCancel = uiState.regularPresentDate.isNullOrEmpty().not()
        // The wording follows the same test as the badge. If regularPresentDate is "2024"-like
        // text, the regular-cancel string is shown; if it is null or empty, the plain cancel
        // string is shown. Both choices open the same popup.
        IconTextButtonRight20(
            modifier = Modifier.padding(start = 37.dp, bottom = 40.dp),
            type = IconTextButtonType.PRIMARY,
            text = if (shouldShowCancel) stringResource(R.string.charge_card_present_cancel_regular) else stringResource(
                R.string.charge_card_present_cancel
            ),
            painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_blue_right),
            onClick = {
                actions.showPresentCancelPopup()
            },
        )
        // The 92-unit spacer lets the last items scroll up clear of the bottom button that
        // overlays this column.
        HeightSpacer(height = 92)
    }
}

/**
 * The preview builds its state from ChargeCardPreviewUtils, passing false to the uiState provider.
 */
@Preview
@Composable
fun PreviewChargeCardPresentStep3Screen() {
    // preview에선 빈 mock 데이터 전달
    val data = PopupData(bodyText = StringDecoder.STLcog(ByteArray(0), -224427191, -561270089, false))
    // displayPopupMenu is left at its default, so the preview renders without progress.
    ChargeCardPresentStep3Screen(
        data = data,
        fromPhone = StringDecoder.STLcol(-1668585858, 1017504194, byteArrayOf(), -1114305377, false),
        uiState = ChargeCardPreviewUtils.provideChargeCardPresentUiStateData(false),
        actions = ChargeCardPreviewUtils.provideChargeCardPresentActionsData(),
        onClose = {}
    )
}

/**
 * The preview differs from the one above only in calling the uiState provider with its default
 * argument.
 */
@Preview
@Composable
fun PreviewChargeCardPresentStep3ScreenRegular() {
    // preview에선 빈 mock 데이터 전달
    val data = PopupData(bodyText = StringDecoder.STLcog(ByteArray(0), -224427191, -561270089, false))
    // Uses the same PopupData, phone and actions as the first preview, so only the state shown
    // differs.
    ChargeCardPresentStep3Screen(
        data = data,
        fromPhone = StringDecoder.STLcol(-1668585858, 1017504194, byteArrayOf(), -1114305377, false),
        uiState = ChargeCardPreviewUtils.provideChargeCardPresentUiStateData(),
        actions = ChargeCardPreviewUtils.provideChargeCardPresentActionsData(),
        onClose = {}
    )
}
