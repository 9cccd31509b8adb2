/*
 * Draws the intro flow as one full-screen white Box in which each flag of IntroEventState switches
 * on its own layer: the splash, a consent popup, the permission screen, several error and update
 * popups, the quick link screen and a queue screen built from QuaviFenViewData. The screen holds
 * no state of its own. It only reflects the flags and data it gets on each recomposition. Every
 * button routes back into an IntroViewModel method, which decides what comes next. The preview
 * renders only the splash layer.
 */
package com.quasarix.intro.presentation.intro.views

import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.intro.presentation.permission.PermissionScreen
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.LinkData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.component.QuickLinkScreen
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.Transparent

import java.io.File

import unnamed.ViewModelMoveTarget
import unnamed.QuaviFenScreen
import unnamed.STLcnt

@Composable
fun IntroScreen(
    model: IntroViewModel,
    state: IntroUiState,
    eventState: IntroEventState,
    popupData: PopupData,
    quaviFenViewData: QuaviFenViewData
) {
    // The view data is kept only when isValid() returns true, otherwise it becomes null. A null
    // value makes the quaviFenData?.let at the end skip the queue screen entirely.
    val quaviFenData = if (!quaviFenViewData.isValid()) null else quaviFenViewData
    // Box draws its children in declaration order, so if several flags are true at once, a layer
    // declared later covers the ones above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color_FFFFFF)
    ) {
        // ✅ 1. 스플래시
        if (eventState.showSplash) {
            // The caller's popupData goes only to the splash scaffold. Every popup below builds
            // its own PopupData instead.
            IntroScreenImpl(
                splashImage = state.splashImage,
                splashBgColor = state.splashBgColor,
                splashPopupData = popupData
            )
        }

        // ✅ QAP 동의
        if (eventState.showQAP) {
            // The popup has only a positive button, so agreeQAP() is the only way forward from it.
            Popup(
                popupData = PopupData(
                    type = PopupType.IMAGE_NO_PADDING,
                    bodyText = stringResource(R.string.dialog_qap_content),
                    image = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                    positiveText = stringResource(R.string.dialog_qap_btn),
                    positiveInvoker = { model.agreeQAP() }
                )
            )
        }

        // ✅ 2. 권한
        if (eventState.showPermissionInfo) {
            // The lambda passed here is invoked by PermissionScreen, and it calls
            // checkedShowPermissionInfo() on the model.
            PermissionScreen { model.checkedShowPermissionInfo() }
        }

        // ✅ 3. 권한 알림
        if (eventState.showAlertPermission) {
            // The permission list text depends on the running API level. For example, SDK_INT 33
            // or higher picks dialog_permission_list, while 32 falls to
            // dialog_permission_under33_list.
            val permission = stringResource(
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> R.string.dialog_permission_list
                    else -> R.string.dialog_permission_under33_list
                }
            )
            // The chosen list string is the format argument of the common message. The positive
            // button opens the app permission settings, and the negative button, labelled with
            // common_btn_next, finishes the app.
            Popup(
                popupData = PopupData(
                    type = PopupType.TEXT,
                    bodyText = stringResource(
                        com.quasarix.base.R.string.common_dialog_permission_must_need_msg,
                        permission
                    ),
                    positiveText = stringResource(com.quasarix.base.R.string.common_btn_go_setting),
                    negativeText = stringResource(com.quasarix.base.R.string.common_btn_next),
                    positiveInvoker = {
                        model.moveTarget(ViewModelMoveTarget(type = TargetType.APP_PERMISSION_SETTING))
                    },
                    negativeInvoker = { model.finishApp() }
                )
            )
        }

        // ✅ 4. 일시 오류
        if (eventState.showTemporaryError) {
            // Confirming this temporary error closes the app rather than retrying.
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = stringResource(com.quasarix.base.R.string.SERVER_ERROR_MESSAGE),
                    positiveText = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    positiveInvoker = { model.finishApp() }
                )
            )
        }

        // ✅ 5. 서버 오류
        if (eventState.showServerError) {
            // The link list is read from the model during composition, so each recomposition while
            // the flag is true calls getEmergencyLinkList() again.
            val showEmergency = model.getEmergencyLinkList()
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = stringResource(R.string.dialog_server_error),
                    textColor = STLcnt.STLcol(-1125470041, -1814603646, byteArrayOf(), -1861685469, false),
                    positiveText = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    linkDataList = showEmergency,
                    linkClickInvoker = { linkData: LinkData ->
                        when (linkData.linkUrl == STLcnt.STLcok(-1044700063, byteArrayOf(), 229164178, 668938019, false)) {
                            // A tapped link whose linkUrl equals the value returned by
                            // STLcnt.STLcok starts pay initialisation with a move to the pay main
                            // screen. Every other link opens its URL through moveToWeb.
                            true -> model.initQuasarixPayWithMoveToPayMain()
                            else -> model.moveToWeb(linkData.linkUrl)
                        }
                    },
                    positiveInvoker = { model.finishApp() }
                )
            )
        }

        // ✅ 6. 앱카드 오류
        if (eventState.showAppCardError.isNotEmpty()) {
            // The flag is a String. Any non-empty value both shows the popup and becomes its body
            // text, and an empty string hides it.
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = eventState.showAppCardError,
                    positiveText = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    positiveInvoker = { model.finishApp() }
                )
            )
        }

        // ✅ 7. 중복 디바이스
        if (eventState.showDuplicatedDevice) {
            // Like the reset popup below, confirming does not finish the app; it resumes
            // initialisation through continueInitQuasarixPay().
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = stringResource(
                        R.string.dialog_quasarix_pay_duplicate_device_msg
                    ),
                    positiveText = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    positiveInvoker = { model.continueInitQuasarixPay() }
                )
            )
        }

        // ✅ 8. 모니모페이 초기화
        if (eventState.showClear) {
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = stringResource(R.string.dialog_quasarix_pay_clear_msg),
                    positiveText = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    positiveInvoker = { model.continueInitQuasarixPay() }
                )
            )
        }

        // ✅ 9. 업데이트
        if (eventState.showUpdate) {
            // isForceUpdate drives three choices: the message, the negative label and the negative
            // action. When it is true, the negative button finishes the app; when false, it
            // continues with checkMemberJoinState(true). The positive button opens the app market
            // in both cases.
            val updateMsg = stringResource(
                id = when (state.isForceUpdate) {
                    true -> R.string.dialog_app_force_update_msg
                    else -> R.string.dialog_app_update_msg
                }
            )
            Popup(
                popupData = PopupData(
                    type = PopupType.LOTTIE,
                    bodyText = updateMsg,
                    positiveText = stringResource(R.string.dialog_app_update_btn_update),
                    negativeText = stringResource(
                        id = when (state.isForceUpdate) {
                            true -> com.quasarix.base.R.string.common_btn_finish_app
                            else -> R.string.dialog_app_update_btn_next
                        }
                    ),
                    positiveInvoker = {
                        model.moveTarget(ViewModelMoveTarget(type = TargetType.APP_MARKET))
                    },
                    negativeInvoker = {
                        when (state.isForceUpdate) {
                            true -> model.finishApp()
                            else -> model.checkMemberJoinState(true)
                        }
                    }
                )
            )
        }

        // ✅ 10. 퀵링크
        if (eventState.showQuickLinkDialog) {
            // The arguments are positional: the junior flag, the card registration flag, the
            // stored quick link, then three callbacks. The first callback calls
            // quickLinkNextProcess(false), the second goes to pay main, and the third passes the
            // selected QuickLinkData to quickLinkNextProcess(true, …).
            QuickLinkScreen(
                model.isJunior,
                model.isAppCardRegistered,
                model.appOptionManager.getQuickLink(),
                { model.quickLinkNextProcess(false) },
                { model.moveToPayMain() },
                { quickLinkData: QuickLinkData -> model.quickLinkNextProcess(true, quickLinkData) }
            )
        }

        // ✅ 11. 넷퍼넬
        quaviFenData?.let {
            // isJp receives model.isJunior. This screen is drawn last, so it sits above every
            // other layer while its data is valid.
            QuaviFenScreen(
                viewData = it,
                isJp = model.isJunior,
                isAppCardRegistered = model.isAppCardRegistered,
                onClickToMoveToPayMain = { model.moveToPayMain() },
                onCompleted = {}
            )
        }
    }
}

/**
 * Draws the splash as a scaffold with no header, no bottom content and no system bar padding. A
 * background colour fills the screen, and an image loaded from a local file path is anchored to
 * the bottom centre.
 */
@Composable
private fun IntroScreenImpl(
    splashImage: String,
    splashBgColor: Color,
    splashPopupData: PopupData
) {
    QuasarixScaffold(
        useHeader = false,
        popupData = splashPopupData,
        useBottomContent = false,
        screenInfo = QuasarixScreenInfo.SIGNUP_FIRST_SPLASH,
        useSystemBarsPadding = false,
        modifier = Modifier.fillMaxSize()
    ) {
        // navigationBarsPadding is applied here and again on the image. The image is therefore
        // inset from the navigation bar on top of the padding given to the coloured box.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .background(splashBgColor)
        ) {
            val context = LocalContext.current
            // splashImage is wrapped in File, so it is read as a path on the device. Any load
            // failure falls back to the bundled splash_default_quasarix drawable. The image is
            // kept out of focus traversal and sits 22dp above the bottom edge.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(File(splashImage))
                    .build(),
                contentDescription = null,
                error = painterResource(com.quasarix.base.R.drawable.splash_default_quasarix),
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 22.dp)
                    .focusable(false)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * The preview passes an STLcnt value for both the image path and the popup body, with a
 * Transparent background. Only the splash layout is exercised, without a view model.
 */
@Preview
@Composable
private fun PreviewIntroScreen() {
    IntroScreenImpl(
        splashImage = STLcnt.STLcoq(1670389060, 1896938936, -753353282, ByteArray(0), 1591617802, false),
        splashBgColor = Transparent,
        splashPopupData = PopupData(
            bodyText = STLcnt.STLcoq(1670389060, 1896938936, -753353282, ByteArray(0), 1591617802, false)
        )
    )
}
