/*
 * Shows the card password entry screen and ties it to the NFilter session and the password error
 * count. On each composition it reads the view model's state and the owned card lists as Compose
 * state, copies the first input positions into top-level variables, and sets up the NFilter
 * session. It then reacts to NFilter error codes 5101 and 5102 with a retry dialog or a fail
 * dialog, and renders QuasarixPayAuthCardPw, which sends entered passwords to emitPassword. The
 * previews render the INIT state once with sample cards and once with an empty list.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.common.component.tempCardList
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel

// 카드 비밀번호 입력
var firstPasswordPosition = 0
/**
 * Top-level mutable value, overwritten from firstPositions.second on every composition of the
 * screen.
 */
var firstCvcPosition = 0

@Composable
fun QuasarixPayAuthCardPwScreen(
    list: List<Card>? = null,
    viewModel: QuasarixPayAuthCardPwViewModel = hiltViewModel(),
    nFilterViewModel: QuasarixPayNFilterViewModel = hiltViewModel(),
    isHideTopBar: Boolean,
    isShowLogo: Boolean,
    isButtonPadding: Boolean = false,
    onLottieParent: (() -> Unit)?,
    onDebounce: () -> Unit
) {
    val context = LocalContext.current
    val authCardPwData by viewModel.authCardPwData.collectAsState()
    val ownedCardList by LocalAppData.OWNED_CARD_LIST.collectAsState()
    val ownedSsCardList by LocalAppData.OWNED_SS_CARD_LIST.collectAsState()
    // The pair's first value goes to firstPasswordPosition and its second to firstCvcPosition.
    val firstPositions by viewModel.firstPositions.collectAsState()
    // Set to true only in the 5102 branch and back to false only when the fail dialog's button is
    // clicked, so the dialog stays until it is closed.
    var isShowFailDialog by remember { mutableStateOf(false) }

    // without an explicit list, the owned cards that can be used here are shown
    val cardList = list
        ?: (ownedCardList.filter { it.cardBrand.checkIBKWebCard() } + ownedSsCardList.filter { it.isCardExpired == false })

    // Read once per pass, so the retry dialog text uses the count from before this pass's
    // increment.
    val errorCount = authCardPwData.password_error_count

    // These copies run on every recomposition, so the top-level values follow the view model's
    // latest pair.
    firstPasswordPosition = firstPositions.first
    firstCvcPosition = firstPositions.second

    // lock scroll
    setBooleanState(
        LocalAuthData.SCROLLABLE,
        _data = false
    )

    // NFilter session init
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Client bytes and the sub checker are set only when buildGcs returns non-null, but
        // getPublicKey is still called when it returns null.
        nFilterViewModel.buildGcs()?.run {
            setNFClientByte(this)
            setNSubChecker(nFilterViewModel.sessionCheck(this))
        }
        nFilterViewModel.getPublicKey()
    }

    // 5회 이상인 경우 실패 모달
    if (isShowFailDialog) {
        QuasarixPayMessageDialog(
            setIsShow = {},
            title = context.getString(R.string.MN_DLG_ERROR_TITLE),
            icon = R.drawable.ic_dialog_error,
            desc = context.getString(R.string.MN_121_CARD_PASSWORD_FIVE_COUNT),
            buttonText = context.getString(R.string.MN_COMMON_BUTTON_CLOSE),
            onClick = {
                isShowFailDialog = false
                onLottieParent?.invoke()
            }
        )
    }

    // error 가 발생했다면
    if (nFilterViewModel.uiState.value.error_flag) {
        // NFilter 오류 코드에 따른 분기처리
        when (nFilterViewModel.uiState.value.error_code.toInt()) {
            // 1회 오류, 3회 남음
            5101 -> {
                // increase the error count
                viewModel.updatePasswordErrorState(increasesCount = 1)
                // NFilter session init
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Same session setup as at the top of the screen, repeated so a fresh session
                    // follows a wrong password.
                    nFilterViewModel.buildGcs()?.run {
                        setNFClientByte(this)
                        setNSubChecker(nFilterViewModel.sessionCheck(this))
                    }
                    nFilterViewModel.getPublicKey()
                }
                // Runs after the count update and session reset, so this branch is not taken again
                // on the next pass.
                errorFlagFalse()  //error_flag state init
                // retry dialog
                QuasarixPayMessageDialog(
                    setIsShow = {},
                    title = context.getString(R.string.MN_DLG_ERROR_TITLE),
                    icon = R.drawable.ic_dialog_error,
                    desc = "${
                        context.getString(R.string.MN_121_CARD_PASSWORD_FAIL)
                    }\n${
                        context.getString(R.string.MN_121_CARD_PASSWORD_FIVE_COUNT_BEFORE)
                    }${
                        (5 - errorCount)
                    }${
                        context.getString(R.string.MN_121_CARD_PASSWORD_FIVE_COUNT_AFTER)
                    }",
                    buttonText = context.getString(R.string.MN_COMMON_BUTTON_CLOSE),
                    onClick = {}
                )
            }
            // 6회 오류
            5102 -> {
                // viewModel 오류 상태 업데이트(error_count == 6)
                viewModel.updatePasswordErrorState(5)
                // Changing this remembered state recomposes the screen, and the fail dialog above
                // then appears.
                isShowFailDialog = true
                errorFlagFalse()
            }
        }
    }

    // Only onClick, onDebounce and onLottieParent do anything here, and onClose, onCardSelected
    // and onNext are empty. A null onLottieParent becomes a no-op through the safe call.
    QuasarixPayAuthCardPw(
        modifier = Modifier.fillMaxSize(),
        authCardPwState = authCardPwData.state,
        list = cardList,
        viewModel = viewModel,
        nFilterViewModel = nFilterViewModel,
        isHideTopBar = isHideTopBar,
        isShowLogo = isShowLogo,
        isButtonPadding = isButtonPadding,
        onClick = { viewModel.emitPassword(it) },
        onClose = {},
        onCardSelected = {},
        onNext = {},
        onDebounce = onDebounce,
        onLottieParent = { onLottieParent?.invoke() }
    )
}

/**
 * No view models are passed here, so the preview relies on the defaults of QuasarixPayAuthCardPw.
 */
@Preview
@Composable
fun PreviewQuasarixPayAuthCardPw() {
    QuasarixPayAuthCardPw(
        modifier = Modifier.fillMaxSize(),
        authCardPwState = AuthCardPwState.INIT,
        list = tempCardList,
        isHideTopBar = true,
        isShowLogo = true,
        onClick = {},
        onClose = {},
        onCardSelected = {},
        onNext = {},
        onDebounce = {},
        onLottieParent = {}
    )
}

@Preview
@Composable
fun PreviewQuasarixPayAuthCardPw_EmptyCard() {
    // An empty list shows how the layout looks when there are no cards.
    QuasarixPayAuthCardPw(
        modifier = Modifier.fillMaxSize(),
        authCardPwState = AuthCardPwState.INIT,
        list = emptyList(),
        isHideTopBar = true,
        isShowLogo = true,
        onClick = {},
        onClose = {},
        onCardSelected = {},
        onNext = {},
        onDebounce = {},
        onLottieParent = {}
    )
}
