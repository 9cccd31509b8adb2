/*
 * Renders a card password and CVC verification screen in Compose and wires it to a view model and
 * to a secure keypad view model. QuasarixPayAuthCardPwScreen collects the view model's flows and
 * derives spacing from the keypad's reported position. It passes everything by position to
 * QuasarixPayAuthCardPw, which draws skeleton placeholders or the card pager and input fields.
 * AuthCardPwState drives focus: a state change opens or hides the keypad in the outer composable
 * and scrolls the column in the inner one. Measured input positions live in two top-level
 * variables, so every instance of the screen shares them.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.common.component.CardListPager
import com.quasarix.monimopay.presentation.register.screen.CvcHintBottomSheet
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.ShimmerElement
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.noRippleClickable
import kotlin.math.roundToInt
import unnamed.STLcnt

/**
 * Password input offset in dp plus 82, written by the first-composition effect and read when
 * inputTop changes; being top-level, it keeps its last value across screen instances.
 */
var firstPasswordPosition = 0

/**
 * CVC counterpart of firstPasswordPosition, set in the same effect with the same 82 dp offset.
 */
var firstCvcPosition = 0

/**
 * Draws the scrollable body: a title shimmer, the card pager or skeleton cards, the password field
 * and, when allowed, the CVC field, with the confirm button in the bottom bar. Scroll targets are
 * computed in dp from the measured input position, inputTop and fixed 46 and 82 dp steps.
 */
@Composable
fun QuasarixPayAuthCardPw(
	modifier: Modifier = Modifier,
	state: AuthCardPwState,
	cardList: List<CardItem>,
	pwdText: String = StringDecoder.decode(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false),
	cvcText: String = StringDecoder.decode(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false),
	showCvc: Boolean = false,
	showPwdError: Boolean = false,
	showCvcError: Boolean = false,
	confirmEnabled: Boolean = false,
	bottomSpace: Int = 0,
	inputTop: Int = 0,
	showSkeleton: Boolean = false,
	isLoading: Boolean = false,
	showProgress: Boolean = false,
	setState: (AuthCardPwState) -> Unit,
	onCvcHintShow: () -> Unit,
	onCardIndexChanged: (Int) -> Unit,
	onConfirmClick: () -> Unit,
	onBack: () -> Unit,
	onRegisterCard: () -> Unit,
) {
	// This check runs during composition, so onRegisterCard fires on every recomposition while the
	// list is empty and no skeleton is shown; returning here skips all the remembered state below.
	if (!showSkeleton && cardList.isEmpty()) {
		// nothing to verify: no card and not loading
		Logger.i(msg = StringDecoder.decode(-533727598, -193525785, byteArrayOf(), false))
		onRegisterCard()
		return
	}

	val scrollState = rememberScrollState()
	val context = LocalContext.current

	// The float state objects themselves are handed to the content composables so they can write
	// measured positions; the delegates read the same values here.
	val passwordPositionState = remember { mutableFloatStateOf(0f) }
	var passwordPosition by passwordPositionState
	val cvcPositionState = remember { mutableFloatStateOf(0f) }
	var cvcPosition by cvcPositionState
	val scope = rememberCoroutineScope()

	// Scroll targets are kept in dp and converted to pixels only when scrolling; both start at 0,
	// so a scroll before any computation goes to the top.
	var passwordScrollTo by remember { mutableIntStateOf(0) }
	var cvcScrollTo by remember { mutableIntStateOf(0) }

	// Kept as a state object so CvcPasswordContent can open the hint sheet, while this composable
	// closes it.
	val showCvcHintState = remember { mutableStateOf(false) }
	var showCvcHint by showCvcHintState

	// input positions in dp, measured once on first composition
	LaunchedEffect(Unit) {
		// Converts the measured root y position to dp and adds 82; for example, if 600 px maps to
		// 300 dp, the stored value is 382.
		firstPasswordPosition = DeviceUtil.pixelToDp(context, passwordPosition.toInt()).toInt() + 82
		firstCvcPosition = DeviceUtil.pixelToDp(context, cvcPosition.toInt()).toInt() + 82
		Logger.d(msg = "LaunchedEffect first : $firstPasswordPosition, $firstCvcPosition, inputTop : $inputTop")
	}

	// Recomputes the targets when inputTop changes; a zero or negative inputTop leaves them
	// untouched.
	LaunchedEffect(inputTop) {
		if (inputTop > 0) {
			Logger.d(msg = "inputTop : $inputTop, firstPasswordPosition : $firstPasswordPosition")
			if (firstPasswordPosition > inputTop) {
				// Scrolls just enough that the field sits above inputTop with 46 dp to spare: 382
				// - 250 + 46 = 178. If the field is already above inputTop, the previous target
				// stays, which is 0 at first.
				passwordScrollTo = firstPasswordPosition - inputTop + 46
			}
			// The CVC target is always 82 dp past the password target, so 178 gives 260 and 0
			// gives 82.
			cvcScrollTo = passwordScrollTo + 82
			Logger.d(msg = "passwordScrollTo : $passwordScrollTo$cvcScrollTo")
		}
	}

	if (showCvcHint) {
		BottomSheetPopup(
			onDismiss = {
				Logger.d(msg = StringDecoder.decode(968998060, -154757979, -491191721, 223733787, byteArrayOf(), false))
				scope.launch {
					showCvcHint = false
				}
			}
		) {
			CvcHintBottomSheet {
				showCvcHint = false
			}
		}
	}

	// Header back events go to onBack; the bottom bar's confirm button follows confirmEnabled and
	// calls onConfirmClick.
	QuasarixScaffold(
		Modifier,
		false,
		isLoading = isLoading,
		showProgress = showProgress,
		info = QuasarixScreenInfo.PAYSIGNUP_CARDPASSWORDVERIFICATION_INDEX,
		onHeaderEvent = { type ->
			if (type == HeaderEventType.BACK) {
				onBack()
			}
		},
		useHeader = true,
		bottomBar = {
			QuasarixPayAuthCardPwConfirmButton(confirmEnabled, onConfirmClick)()
		},
		content = {
			Column(
				modifier = modifier.verticalScroll(scrollState),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				HeightSpacer(value = 40)

				ShimmerElement(
					showSkeleton,
					{
						ShimmerRoundedRectangle(Modifier, showSkeleton, 184.dp, 40.dp) {}
					}
				) {}

				HeightSpacer(value = 40)

				// The pager reports page changes through onCardIndexChanged. With no cards yet,
				// two skeleton cards (the second offset 160 dp) and two text bars stand in.
				if (cardList.isNotEmpty()) {
					CardListPager(
						modifier = Modifier.fillMaxWidth(),
						cardList = cardList,
						onPaymentEnable = {},
						onPageChanged = { onCardIndexChanged(it) }
					)
				} else {
					Box(
						modifier = Modifier.fillMaxWidth(),
						contentAlignment = Alignment.TopStart
					) {
						ShimmerRoundedRectangle(
							Modifier.align(Alignment.Center),
							showSkeleton,
							110.dp,
							174.dp,
							8.dp
						) {}
						WidthSpacer(value = 50)
						ShimmerRoundedRectangle(
							Modifier
								.align(Alignment.Center)
								.offset(x = 160.dp),
							showSkeleton,
							96.8.dp,
							153.12.dp,
							8.dp
						) {}
					}
					HeightSpacer(value = 16)
					ShimmerRoundedRectangle(
						Modifier.align(Alignment.CenterHorizontally),
						showSkeleton,
						184.dp,
						40.dp
					) {}
					HeightSpacer(value = 4)
					ShimmerRoundedRectangle(
						Modifier.align(Alignment.CenterHorizontally),
						showSkeleton,
						136.dp,
						20.dp
					) {}
				}

				HeightSpacer(value = 30)

				// The placeholder Box records its root y position in passwordPosition, so the
				// value read by the first-composition effect can come from the skeleton layout.
				ShimmerElement(
					showSkeleton,
					{
						Box(
							modifier = Modifier
								.fillMaxWidth()
								.onGloballyPositioned { passwordPosition = it.positionInRoot().y }
						)
					}
				) {
					QuasarixPayAuthCardPwContent(state, pwdText, showPwdError, setState, onCvcHintShow, showCvc, passwordPositionState)()
				}

				// The CVC field only appears when showCvc is set and at least two password
				// characters have been entered.
				if (showCvc && pwdText.length >= 2) {
					ShimmerElement(
						showSkeleton,
						{
							Box(modifier = Modifier.fillMaxWidth())
						}
					) {
						CvcPasswordContent(state, cvcText, showCvcError, setState, cvcPositionState, showCvcHintState)
					}
				}

				HeightSpacer(value = 19)

				// Extra space lets the column scroll far enough to reach the computed targets;
				// zero or less adds nothing.
				if (bottomSpace > 0) {
					HeightSpacer(value = bottomSpace)
				}
			}
		}
	)

	// Reruns on a state change or on new targets. Password focus scrolls to passwordScrollTo, CVC
	// focus scrolls to cvcScrollTo (both converted from dp to pixels), and any other state scrolls
	// back to the top.
	LaunchedEffect(state, passwordScrollTo, cvcScrollTo) {
		Logger.d(
			msg = "$showCvc, passwordScrollTo : ${passwordScrollTo - 46}, passwordScrollTo : $passwordScrollTo$cvcScrollTo"
		)
		when (state) {
			AuthCardPwState.INPUT_PW -> {
				scope.launch(Dispatchers.Main) {
					scrollState.animateScrollTo(DeviceUtil.dpToPixel(context, passwordScrollTo.toFloat()).toInt())
				}
			}

			AuthCardPwState.INPUT_CVC -> {
				scope.launch(Dispatchers.Main) {
					scrollState.animateScrollTo(DeviceUtil.dpToPixel(context, cvcScrollTo.toFloat()).toInt())
				}
			}

			else -> {
				scope.launch(Dispatchers.Main) {
					scrollState.animateScrollTo(0)
				}
			}
		}
	}
}

// Card password screen: collects the view model state, shows the popups, starts the effects
// that load and validate the cards and hands everything to the screen's content.
@Composable
fun QuasarixPayAuthCardPwScreen(
    cardList: List<SsCard> = listOf(),
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    showTopBar: Boolean = false,
    onBackClick: Boolean = false,
    showRetry: Boolean = false,
    onClick: (() -> Unit)? = null,
    onComplete: () -> Unit,
) {
    // Inside this block, unqualified calls such as setState, setText, validation and
    // requestAuthCardPw resolve on the view model.
    with(authCardPwViewModel) {

        val interactionSource = remember { MutableInteractionSource() }

        // state
        val authCardPwData by authCardPwData.collectAsState()
        val combinedCardList by combinedCardList.collectAsState()
        val cacheCardList by cacheCardList.collectAsState()
        // topPosition is a pair in pixels from the keypad view model; its second value becomes
        // topSpaceMax and its first becomes bottomPadding.
        val topPosition by nFilterViewModel.topPosition.collectAsState()
        var showCancelDialog by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current

        // popup
        if (showCancelDialog) {
            val paymentPwCancelMessage =
                stringResource(R.string.m_pay_payment_password_cancel_msg)
            val yes = stringResource(com.quasarix.base.R.string.common_yes)
            val no = stringResource(com.quasarix.base.R.string.common_no)

            // Yes closes the dialog and then runs onClick if one was given; No only closes it.
            Popup(
                data = PopupData(
                    isShow = true,
                    bodyText = paymentPwCancelMessage,
                    positiveText = yes,
                    negativeText = no,
                    positiveInvoker = {
                        showCancelDialog = false
                        onClick?.invoke()
                    },
                    negativeInvoker = { showCancelDialog = false }
                )
            )
        }

        // Any popup the view model publishes is shown for as long as it stays in authCardPwData.
        authCardPwData.popupData?.let {
            Popup(popupData = it)
        }

        // ui
        val modifier = defaultModifier.noRippleClickable(interactionSource) {
            // A tap outside the inputs sets NO_FOCUS, which the state effect below turns into
            // validation and hiding the keypad; taps are ignored while the skeleton shows.
            if (!authCardPwData.showSkeleton) {
                setState(AuthCardPwState.NO_FOCUS)
            }
        }

        val authCardPwState = authCardPwData.authCardPwState
        val cardItemList = authCardPwData.cardList
        val password = authCardPwData.password
        val cvc = authCardPwData.cvc
        val showCvC = authCardPwData.showCvC
        val pwError = authCardPwData.pwError
        val cvcError = authCardPwData.cvcError
        val buttonEnabled = authCardPwData.buttonEnabled
        // For example, if topPosition.second maps to 400 dp, topSpaceMax is 400 - 62 = 338.
        val topSpaceMax = DeviceUtil.pixelToDp(context, topPosition.second).roundToInt() - 62
        val bottomPadding = DeviceUtil.pixelToDp(context, topPosition.first).roundToInt()
        val showSkeleton = authCardPwData.showSkeleton

        fun onCardSelected(it: AuthCardPwState) {
            // Before a field is focused, its secure text is rewritten with the STLcnt.STLcop
            // value, so setState runs only after the field has been rewritten.
            if (it == AuthCardPwState.INPUT_PW) {
                setText(
                    SecureTextField.CARD_PASSWORD,
                    STLcnt.STLcop(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false)
                )
            }

            if (it == AuthCardPwState.INPUT_CVC) {
                setText(
                    SecureTextField.CARD_CVC,
                    STLcnt.STLcop(-597648593, -1060005323, byteArrayOf(), 1699300288, 37339986, false)
                )
            }
            setState(it)
        }

        fun onClearButtonClicked() {
        }

        fun onScrollTo(index: Int) {
            setIndex(index)
        }

        // Runs requestAuthCardPw in the screen's coroutine scope, passing onComplete along.
        fun onCanceled() {
            coroutineScope.launch {
                requestAuthCardPw(context, onComplete)
            }
        }

        fun showCancelPopup() {
            showCancelDialog = true
        }

        // Arguments are bound by position. topSpaceMax fills bottomSpace, bottomPadding fills
        // inputTop, and showTopBar and showRetry fill isLoading and showProgress. The local
        // functions fill setState, onCvcHintShow, onCardIndexChanged, onConfirmClick and onBack in
        // that order. As a result, confirm triggers onCanceled, header back opens the cancel popup
        // and an empty card list calls onComplete.
        QuasarixPayAuthCardPw(
            modifier,
            authCardPwState,
            cardItemList,
            password,
            cvc,
            showCvC,
            pwError,
            cvcError,
            buttonEnabled,
            topSpaceMax,
            bottomPadding,
            showSkeleton,
            showTopBar,
            showRetry,
            ::onCardSelected,
            ::onClearButtonClicked,
            ::onScrollTo,
            ::onCanceled,
            ::showCancelPopup,
            onComplete
        )

        // effect
        LaunchedEffect(Unit) {
            Logger.print(message = "cardList isEmpty ${cardList.isEmpty()}")
            // A passed-in list is merged directly; otherwise getCardList is called, and the
            // cacheCardList effect below handles a list that arrives later.
            if (cardList.isNotEmpty()) {
                loadCombinedCardList(cardList)
            } else {
                getCardList()
            }
        }

        LaunchedEffect(cacheCardList) {
            if (cacheCardList.isNotEmpty()) {
                loadCombinedCardList(cacheCardList)
            }
        }

        // Once a combined list exists, an already usable card ends the flow through onComplete;
        // otherwise startCombinedCard is called with the list.
        LaunchedEffect(combinedCardList) {
            if (combinedCardList.isNotEmpty()) {
                if (isAvailableAuthCard(combinedCardList)) {
                    onComplete()
                } else {
                    startCombinedCard(combinedCardList)
                }
            }
        }

        LaunchedEffect(authCardPwData.authCardPwState) {
            val state = authCardPwData.authCardPwState
            Logger.log(message = "state : $state")
            when (state) {
                AuthCardPwState.INPUT_PW -> {
                    clearError()
                    // Opens the secure keypad for the password. The first callback writes the
                    // STLcnt.STLcoh value into the field, and the second passes the length of i
                    // and s to setText.
                    nFilterViewModel.showNFilterKeypad(
                        SecureTextField.CARD_PASSWORD,
                        {
                            setText(
                                SecureTextField.CARD_PASSWORD,
                                STLcnt.STLcoh(-1633476694, byteArrayOf(), -1019929057, false)
                            )
                        },
                        { i, s -> setText(SecureTextField.CARD_PASSWORD, i.length, s) }
                    )
                }

                AuthCardPwState.INPUT_CVC -> {
                    clearError()
                    nFilterViewModel.showNFilterKeypad(
                        SecureTextField.CARD_CVC,
                        {
                            setText(
                                SecureTextField.CARD_CVC,
                                STLcnt.STLcoh(-1633476694, byteArrayOf(), -1019929057, false)
                            )
                        },
                        { i, s -> setText(SecureTextField.CARD_CVC, i.length, s) }
                    )
                }

                // Leaving a field or finishing runs validation and hides the keypad; other states
                // do nothing here.
                AuthCardPwState.NO_FOCUS, AuthCardPwState.COMPLETE -> {
                    validation()
                    nFilterViewModel.hideNFilter()
                }
                else -> {
                }
            }
        }

        // Back handling is active only when onBackClick is true. An open keypad is closed first
        // through NO_FOCUS; otherwise the cancel dialog opens.
        BackHandler(onBackClick) {
            if (nFilterViewModel.isShow()) {
                setState(AuthCardPwState.NO_FOCUS)
            } else {
                showCancelDialog = true
            }
        }
    }
}
