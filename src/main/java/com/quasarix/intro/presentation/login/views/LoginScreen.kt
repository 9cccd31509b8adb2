/*
 * Renders the simple-password login screen in Compose. LoginScreen takes a LoginUiState plus flags
 * and callbacks from its caller and stacks, inside one Box, a QuasarixScaffold that holds the
 * password body, followed by optional overlays drawn above it. LoginScreenImpl lays out the title,
 * a six-slot masked password indicator, the error text, the auto-login toggle and the
 * forgot-password link in a scrolling column, with an inflated number keypad view pinned to the
 * bottom. The composables only read their parameters and report taps through lambdas, so the
 * caller must supply a new uiState for the dots, the error text or the toggle to change. Error
 * messages and toggle changes are also spoken through the view's accessibility announcements.
 */
package com.quasarix.intro.presentation.login.views

import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.intro.presentation.login.model.LoginUiState
import com.quasarix.util.compose.component.ForgetPassword
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuickLinkScreen
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0A000000
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.color_FF4744
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.isLargeScreen
import com.quasarix.util.compose.util.shadow
import unnamed.QuaviFenOverlay
import unnamed.STLcnt

/**
 * Stateless entry point: everything shown comes from uiState and the flags, and every user action
 * is forwarded to one of the callback lambdas. The back action, the overlay's OK button and the
 * quick link's back slot all route to onBack.
 */
@Composable
fun LoginScreen(
    uiState: LoginUiState,
    isAppCardRegistered: Boolean,
    isLoginEnabled: Boolean,
    quickLinkData: QuickLinkData,
    isSnackbarShown: Boolean,
    quaviFenData: QuaviFenViewData,
    popupData: PopupData,
    snackbarData: QuasarixSnackbarData,
    onBack: () -> Unit,
    onClickLogin: () -> Unit,
    onClickDiscardAutoLogin: () -> Unit,
    onClickQuickLink: () -> Unit,
    onSelectQuickLink: (QuickLinkData) -> Unit,
    onClickQuickLinkClose: () -> Unit,
    onClickAutoLoginCheck: () -> Unit,
    onClickForgetPassword: () -> Unit,
) {
    // Screen identifier handed to the scaffold through its info parameter. It is fixed for this
    // screen whatever the state.
    val info = QuasarixScreenInfo.LOGIN_SIMPLEPASSWORD_INPUT
    // A registered app card switches the header to QUASARIX_PAY_ONLY. Without one the header is
    // CLEAR_ALL.
    val headerType = if (isAppCardRegistered) HeaderType.QUASARIX_PAY_ONLY else HeaderType.CLEAR_ALL

    // Box draws its children in declaration order. The QuaviFen overlay, the expired-auto-login
    // banner and the quick link screen therefore paint over the scaffold, and the quick link
    // screen paints over all of them.
    Box {
        QuasarixScaffold(
            modifier = Modifier.fillMaxSize(),
            useHeader = true,
            popupData = popupData,
            isLoading = isSnackbarShown,
            snackbarData = snackbarData,
            headerType = headerType,
            info = info,
            onHeaderEvent = {
                onBack()
            },
        ) {
            // Only the password-related fields of uiState reach the body. discardAutoLogin and
            // showQuickLink are handled by the overlays further down.
            LoginScreenImpl(
                isAppCardRegistered = isAppCardRegistered,
                password = uiState.password,
                passwordErrorText = uiState.passwordErrorText,
                autoLoginChecked = uiState.autoLoginCheck,
                onClickAutoLoginCheck = onClickAutoLoginCheck,
                onClickForgetPassword = onClickForgetPassword,
            )
        }

        if (quaviFenData.isValid()) {
            onClickLogin()
            onClickQuickLink()

            // The overlay is shown with isVisible fixed to true, so its presence depends only on
            // quaviFenData.isValid(). Dismissing it does nothing, and only OK leads back.
            QuaviFenOverlay(
                quaviFenData = quaviFenData,
                isLoginEnabled = isLoginEnabled,
                isVisible = true,
                onClickOK = {
                    onBack()
                },
                onDismiss = {},
            )
        }

        // The banner exists only while discardAutoLogin is non-null. Its value is passed through
        // unchanged as the banner's data.
        uiState.discardAutoLogin?.let {
            AutoExpiredBannerView(
                data = it,
                onClick = {
                    onClickDiscardAutoLogin()
                },
            )
        }

        // The arguments are positional. After the two flags and the data come the close lambda,
        // the back lambda and the selection lambda, which forwards the chosen QuickLinkData to
        // onSelectQuickLink.
        if (uiState.showQuickLink) {
            QuickLinkScreen(
                isLoginEnabled,
                isAppCardRegistered,
                quickLinkData,
                { onClickQuickLinkClose() },
                { onBack() },
                { onSelectQuickLink(it) },
            )
        }
    }
}

/**
 * Body of the scaffold. password is used only for its length, and passwordErrorText being
 * non-empty is the single signal for both the shake and the spoken error.
 */
@Composable
private fun LoginScreenImpl(
    isAppCardRegistered: Boolean,
    password: String,
    passwordErrorText: String,
    autoLoginChecked: Boolean,
    onClickAutoLoginCheck: () -> Unit,
    onClickForgetPassword: () -> Unit,
) {
    val currentView = LocalView.current

    // Keyed on the text, so the effect reruns only when the message changes. The same error twice
    // in a row is announced once, and clearing the text to empty announces nothing.
    LaunchedEffect(passwordErrorText) {
        if (passwordErrorText.isNotEmpty()) {
            currentView.announceForAccessibility(passwordErrorText)
        }
    }
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // One remembered interaction source is shared by the auto-login toggle and the forgot-password
    // link, so both noRippleClickable modifiers report to the same source.
    val interaction = remember {
        MutableInteractionSource()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The top gap is 17 when an app card is registered and 6 otherwise.
            HeightSpacer(
                height = if (isAppCardRegistered) 17 else 6,
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(com.quasarix.base.R.string.simple_password_auth_title),
                style = QuasarixTypography.style2634Bold,
                color = color_0B0D0F,
                textAlign = TextAlign.Center,
            )

            HeightSpacer(
                height = 30,
            )

            // The indicator always has 6 slots and receives the password length as filled. For
            // example, a 4-character password passes filled = 4 with total = 6.
            MaskingPassword(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                filled = password.length,
                total = 6,
                shake = passwordErrorText.isNotEmpty()
            )

            HeightSpacer(
                height = 20,
            )
            // This Text is always composed, even with an empty message, so its slot stays in the
            // column whether or not an error is shown.
            Text(
                text = passwordErrorText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = QuasarixTypography.style1420Regular,
                color = color_FF4744,
            )

            HeightSpacer(
                height = 10,
            )

            // The whole toggle is the click target, and the checked state comes only from
            // autoLoginChecked. A tap changes nothing until the caller sends back an updated
            // uiState.
            AutoLoginCheckBox(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(interaction) {
                        onClickAutoLoginCheck()
                    },
                checked = autoLoginChecked
            )

            // Only large screens can get the smaller gap. A large screen 640 dp tall gets 15, one
            // 700 dp tall gets 27, and any other screen always gets 27. 660.dp.value is simply
            // 660f, compared against screenHeightDp.
            val height =  if (isLargeScreen()) {
                // 기기 높이가 660dp 보다 작을 경우
                if (screenHeightDp < 660.dp.value) 15 else 27
            } else {
                27
            }

            HeightSpacer(
                height = height,
            )

            ForgetPassword(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(interaction) {
                        onClickForgetPassword()
                    },
                text = stringResource(com.quasarix.base.R.string.simple_password_forget_btn)
            )

            HeightSpacer(
                height = 40,
            )
        }

        // Declared after the Column in the same Box, so the keypad is drawn over the scrolling
        // content and aligned to the bottom centre. The factory runs once to inflate the keypad
        // layout, and with no update block it is never re-bound on recomposition.
        AndroidView(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.BottomCenter)
            ,
            factory = { context ->
                val inflater = LayoutInflater.from(context)
                val nFilterNumPadView = inflater.inflate(com.quasarix.core_libs.nfilterkeypad.R.layout.nfilter_num_key_view, null)
                val numView = nFilterNumPadView.findViewById<View>(com.quasarix.core_libs.nfilterkeypad.R.id.nf_num_view)

                nFilterNumPadView as LinearLayout
                nFilterNumPadView
            }
        )


    }
}


/**
 * Pill-shaped toggle, 138 by 56 dp, whose look and spoken text both follow checked.
 */
@Composable
private fun AutoLoginCheckBox(
    modifier: Modifier,
    checked: Boolean,
) {
    val currentView = LocalView.current
    // The spoken string is resolved on every composition from the view's context, choosing the
    // checked or unchecked resource.
    val announceString = currentView.context.getString(
        if (checked) {
            com.quasarix.intro.presentation.R.string.auto_login_checked
        } else {
            com.quasarix.intro.presentation.R.string.auto_login_unchecked
        }
    )

    // Keyed on checked, so the state is announced on first composition and again on every toggle,
    // but not on recompositions that leave it unchanged.
    LaunchedEffect(checked) {
        currentView.announceForAccessibility(announceString)
    }

    // The border is 2 dp in color_0068FF when checked and 1 dp in color_E9E9EF when unchecked. It
    // uses the same 28 dp corner radius passed to shadow, matching the 56 dp height so the ends
    // are fully rounded.
    Box(
        modifier = modifier
            .shadow(color_0A000000, 28.dp, 4.dp, 2.dp, 0.dp)
            .size(width = 138.dp, height = 56.dp)
            .background(Color.White)
            .border(
                width = if (checked) 2.dp else 1.dp,
                color = if (checked) {
                    color_0068FF
                } else {
                    color_E9E9EF
                },
                shape = RoundedCornerShape(28.dp)
            )
            .semantics {
                role = Role.Checkbox
                contentDescription = announceString
            },
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is decorative, since the state is already described by the box's semantics.
            // Only the drawable changes between the active and disabled variants.
            Image(
                painter = painterResource(
                    if (checked) {
                        com.quasarix.intro.presentation.R.drawable.login_6_24_px_auto
                    } else {
                        com.quasarix.intro.presentation.R.drawable.login_6_24_px_auto_disabled
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
                    .align(Alignment.CenterVertically),
                style = QuasarixTypography.style1620Regular,
                color = color_0B0D0F,
                text = stringResource(id = com.quasarix.base.R.string.simple_password_auth_auto_login),
            )
        }
    }
}

/**
 * Design-time preview of the body alone, with an app card registered, auto-login checked and no-op
 * callbacks. The password and error text are supplied by STLcnt calls.
 */
@Composable
@Preview
private fun PreviewLoginScreen() {
    LoginScreenImpl(
        isAppCardRegistered = true,
        password = STLcnt.STLcop(-1632643384, -1845409698, byteArrayOf(), -89964969, -211752777, false),
        passwordErrorText = STLcnt.STLcoq(-1133637912, 575400080, 518810738, ByteArray(0), -763453862, false),
        autoLoginChecked = true,
        onClickAutoLoginCheck = {

        },
        onClickForgetPassword = {

        }
    )
}
