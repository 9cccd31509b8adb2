/*
 * Builds a standard screen on top of the Material3 Scaffold, with system bar and keyboard insets,
 * an optional header, a bottom bar, a snackbar, popup and progress overlays, and a white or
 * transparent background. Several parameters come in pairs where the second one defaults to the
 * first, and the body reads only the second. Snackbar data goes through rememberUpdatedState into
 * a LaunchedEffect that drives a remembered SnackbarHostState, which QuasarixSnackbar renders. On
 * resume the screen info is posted to EventFlow.
 */
package com.quasarix.util.compose.component

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.EventFlow
import com.quasarix.util.compose.R
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.transparent

/**
 * When content is non-null it replaces mainContent, and bottomBar replaces bottomContent, so a
 * trailing lambda only fills mainContent. Passing any modifier replaces the default one, dropping
 * both fillMaxSize and the 24dp horizontal padding. With no popup data, the default popup has an
 * empty body and only a confirm button.
 */
@Composable
fun QuasarixScaffold(
    modifier: Modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
    useSystemBarsPadding: Boolean = true,
    useImePadding: Boolean = false,
    data: PopupData? = null,
    popupData: PopupData = data ?: PopupData(
        bodyText = "",
        positiveText = stringResource(id = R.string.common_confirm)
    ),
    isLoading: Boolean = false,
    showProgress: Boolean = isLoading,
    snackbarData: QuasarixSnackbarData = QuasarixSnackbarData(),

    useHeader: Boolean = true,
    info: QuasarixScreenInfo? = null,
    screenInfo: QuasarixScreenInfo? = info,
    headerType: HeaderType = HeaderType.NORMAL_TEXT,
    headerIcon: Painter? = null,
    headerIconDescription: String = "",
    headerButtonText: String? = null,
    headerCenterIcon: Painter? = null,
    headerRoundButtonText: String? = null,
    headerTitle: String? = null,
    isTransparent: Boolean = false,
    isShowCloseButton: Boolean = false,
    isShowOptionButton: Boolean = false,
    isShowSettingButton: Boolean = false,
    isShowPlusButton: Boolean = false,
    onHeaderEvent: ((HeaderEventType) -> Unit)? = null,

    bottomBar: (@Composable () -> Unit)? = null,
    useBottomContent: Boolean = bottomBar != null,
    bottomContent: @Composable () -> Unit = {},

    content: (@Composable () -> Unit)? = null,
    useInnerPadding: Boolean = true,
    isEnableBackPress: Boolean = true,
    mainContent: @Composable () -> Unit = {}
) {
    // A screen that turns back press off swallows it here.
    BackHandler(enabled = !isEnableBackPress) {}
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Because the effect below is keyed on this value, a new snackbarData restarts it and cancels
    // the previous showSnackbar coroutine.
    val currentSnackbarData by rememberUpdatedState(snackbarData)

    // Keyboard padding is applied only together with system bars padding, so useImePadding has no
    // effect when useSystemBarsPadding is false.
    val insetsModifier = when {
        useSystemBarsPadding && useImePadding ->
            Modifier.systemBarsPadding().imePadding()
        useSystemBarsPadding -> Modifier.systemBarsPadding()
        else -> Modifier
    }

    // The Surface below chooses its color with the same condition, so the scaffold and the content
    // always share one background.
    val containerColor = if (isTransparent) transparent else color_FFFFFF

    Scaffold(
        modifier = insetsModifier,
        topBar = {
            // The header is shown only when a screen info is given.
            if (useHeader) {
                screenInfo?.let {
                    // When headerTitle is null, the title falls back to the title in screenInfo.
                    Header(
                        type = headerType,
                        leftIcon = headerIcon,
                        leftIconDescription = headerIconDescription,
                        title = headerTitle ?: it.title,
                        logo = headerCenterIcon,
                        rightText = headerButtonText,
                        roundButtonText = headerRoundButtonText,
                        showOptionButton = isShowOptionButton,
                        showClose = isShowCloseButton,
                        showPlusOption = isShowPlusButton,
                        showSetting = isShowSettingButton
                    ) { eventType ->
                        onHeaderEvent?.invoke(eventType)
                    }
                }
            }
        },
        bottomBar = {
            if (useBottomContent) {
                (bottomBar ?: bottomContent)()
            }
        },
        snackbarHost = {
            QuasarixSnackbar(
                snackbarData = snackbarData,
                snackbarHostState = snackbarHostState
            )
        },
        containerColor = containerColor
    ) { innerPadding ->
        Surface(
            modifier = if (useInnerPadding) modifier.padding(innerPadding) else modifier,
            color = if(isTransparent) transparent else color_FFFFFF
        ) {
            (content ?: mainContent)()
        }
        // These are drawn after the Surface inside the content slot, so they sit above the
        // content, and both can show at the same time.
        if (popupData.isShow) { Popup(popupData = popupData) }
        if (showProgress) { ProgressDialog() }
    }

    LaunchedEffect(currentSnackbarData) {
        // Empty text shows nothing, so the default QuasarixSnackbarData stays silent if its text is
        // empty.
        if (currentSnackbarData.snackbarText.isNotEmpty()) {
            // This call suspends until the snackbar is dismissed.
            snackbarHostState.showSnackbar(
                message = currentSnackbarData.snackbarText
            )
        }
    }

    // Sends the screen info on every resume and whenever screenInfo changes, even with
    // useHeader false; null sends nothing.
    LifecycleResumeEffect(screenInfo) {
        screenInfo?.let {
            EventFlow.send(it)
        }
        // Nothing is undone on pause, so each resume simply sends the info again.
        onPauseOrDispose { }
    }
}

@Composable
@Preview
private fun BaseTitleBarPreview() {
    // The empty trailing lambda fills mainContent, so this preview shows only the header taken
    // from the screen info.
    QuasarixScaffold(screenInfo = QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT) {

    }
}

@Composable
@Preview
private fun BaseTitleBarWithButtonPreview() {
    // The non-empty text makes the LaunchedEffect show the snackbar with its icon when this
    // preview composes.
    QuasarixScaffold(
        snackbarData = QuasarixSnackbarData(
            snackbarText = "예시보험으로 이동했어요",
            icon = R.drawable.icon_circle_complete,
        ),
        screenInfo = QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_NAMEINPUT
    ) {

    }
}
