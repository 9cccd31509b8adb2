/*
 * Renders the one-stop sign-up terms agreement screen and a sample call of it, with all term state
 * coming from the caller and every user action sent back out. The screen reads each term's checked
 * flag from groupTermsList to show the all-agree toggle and the per-group toggles, and sends
 * AllAgreeTermsEvent values through onEvent instead of changing anything itself. The caller must
 * therefore rebuild groupTermsList after each event for the checkboxes to move. Only the
 * expand/collapse state of each group is held locally, and the two bottom buttons are both gated
 * by buttonEnabled.
 */
package com.quasarix.monimopay.presentation.register.terms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsEvent
import com.quasarix.monimopay.presentation.register.terms.data.PaySignupInductionOneStopData
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.StringDecoder

/**
 * Stateless screen: checkbox taps never flip a box directly; they emit an event carrying the
 * desired new value, and the screen redraws when the caller passes an updated groupTermsList. The
 * data parameter is accepted but not read anywhere in this body.
 */
@Composable
fun AllAgreeTermsOneStopScreen(
    data: PaySignupInductionOneStopData,
    popupData: PopupData,
    groupTermsList: List<GroupListPrv>,
    buttonEnabled: Boolean = false,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onEvent: (AllAgreeTermsEvent) -> Unit,
) {
    // The composition loads asynchronously from an app asset, so compositionResult can be null on
    // the first frames until loading finishes.
    val compositionResult by rememberLottieComposition(
        LottieCompositionSpec.Asset(StringDecoder.decode(-512241962, 1762113599, byteArrayOf(), false))
    )

    // Handed to the scaffold as its progress flag; the content block resets it to false on every
    // composition of the content.
    var showProgress by remember { mutableStateOf(false) }
    // Mirrors whether every term in every group is checked. Because it is written in SideEffect,
    // after composition, the first frame after a list change can show the old value until the
    // write triggers a recomposition.
    var agreeAll by remember { mutableStateOf(false) }

    // keeps the all-agree checkbox in sync with the checked state of every term
    SideEffect {
        // For example, groups with terms [true, true] and [true, false] give false. An empty
        // groupTermsList, or groups with empty term lists, gives true, because all() on an empty
        // collection is true.
        agreeAll = groupTermsList.all { groupList ->
            groupList.mnmPrvList.all {
                it.isChecked
            }
        }
    }

    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.PAYSIGNUP_AGREEMENT_POLICY_ONE_STOP,
        popupData = popupData,
        headerType = HeaderType.NORMAL_TEXT,
        showProgress = showProgress,
        onHeaderEvent = {
            when (it) {
                // Only the back event is acted on; every other header event is ignored.
                HeaderEventType.BACK -> {
                    onBack()
                }

                else -> {}
            }
        },
        content = {
            showProgress = false
            Column(
                modifier = defaultModifier.padding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the scrolling area all height left after the button bar, so the
                // bar stays pinned at the bottom while titles, animation and terms scroll.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState(0)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ContentTitle(
                        title = stringResource(id = R.string.m_pay_onestop_all_agree_terms_title),
                        subTitle = stringResource(id = R.string.m_pay_onestop_all_agree_terms_subtitle)
                    )

                    LottieAnimation(
                        composition = compositionResult,
                        modifier = Modifier
                            .height(236.dp)
                            .width(310.dp)
                            .align(Alignment.CenterHorizontally),
                        restartOnPlay = false,
                        iterations = LottieConstants.IterateForever
                    )

                    HeightSpacer(height = 40)

                    val interactionSource = remember { MutableInteractionSource() }
                    TermAllAgreeView(
                        Modifier.noRippleClickable(
                            interactionSource = interactionSource,
                        ) {
                            // Asks for the opposite of the current derived state, so with one term
                            // unchecked a tap requests checking everything.
                            onEvent(AllAgreeTermsEvent.AgreeAllCheck(!agreeAll))
                        }, checked = agreeAll
                    )

                    // The remembered expand flag is tied to the group's position in the loop, so
                    // if groups are reordered or removed, the open state stays with the index
                    // rather than the group.
                    groupTermsList.forEachIndexed { index, t ->
                        var groupChecked by remember { mutableStateOf(false) }
                        // onOpenClick sends AgreeAllGroup with the group index and the inverse of
                        // its all-checked state, while onCheckedChange stores the expand flag. A
                        // group with no terms counts as checked.
                        AllAgreeTermsCheckedUnit(
                            title = t.mnmPrvGrpNm,
                            checked = t.mnmPrvList.all { it.isChecked },
                            isOpen = groupChecked,
                            onOpenClick = {
                                onEvent(
                                    AllAgreeTermsEvent.AgreeAllGroup(
                                        index,
                                        !t.mnmPrvList.all { it.isChecked }
                                    )
                                )
                            },
                            onCheckedChange = {
                                groupChecked = it
                            }
                        )

                        // The group body appears and disappears with animation when the expand
                        // flag changes; it receives the group, the event callback and the index so
                        // its own events can name the group.
                        AnimatedVisibility(visible = groupChecked) {
                            AllAgreeTermsOneStopGroupContent(t, onEvent, index).run { Content() }
                        }
                    }
                }
                // Fixed 56dp bar with 16dp above and 20dp below, kept outside the scrolling column
                // so the buttons are always visible.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 20.dp)
                        .height(56.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weights 1 and 2 around the 8dp spacer, this button gets one third
                        // of the remaining row width and the primary button two thirds.
                        Basic56Button(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.m_pay_onestop_all_agree_terms_next_button_text),
                            buttonType = ButtonType.SECONDARY,
                            enabled = buttonEnabled,
                            onClick = onNext
                        )
                        WidthSpacer(width = 8)
                        // Unlike the secondary button, it does not call onNext; it sends AgreeAll
                        // and leaves any navigation to the event handler.
                        Basic56Button(
                            modifier = Modifier.weight(2f),
                            text = stringResource(id = R.string.m_pay_registration_all_agree_terms_button_text),
                            buttonType = ButtonType.PRIMARY,
                            enabled = buttonEnabled,
                            onClick = {
                                onEvent(AllAgreeTermsEvent.AgreeAll)
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Builds a single group holding two sample terms and renders the screen with the popup hidden and
 * buttons enabled.
 */
@Composable
fun PreviewAllAgreeTermsOneStopScreen() {

    val sample = PaySignupInductionOneStopData()
    val termList = mutableListOf(
        SubListPrv(mnmPrvNm = StringDecoder.decode(byteArrayOf(), 1147063990, -668559787, -2074753968, false)),
        SubListPrv(mnmPrvNm = StringDecoder.decode(-1324043249, -1236815976, 171099071, byteArrayOf(), false)),
    )

    val groupTermList = listOf(
        GroupListPrv(
            mnmPrvGrpNm = StringDecoder.decode(
                -1842121178, 1520907012, 2115512916, byteArrayOf(), -732447986, false
            ),
            mnmPrvList = termList
        )
    )
    // All callbacks are empty, so taps here change nothing: no event updates the list, and the
    // checkboxes stay as built.
    AllAgreeTermsOneStopScreen(
        popupData = PopupData(
            isShow = false,
            bodyText = StringDecoder.decode(-34232910, 885433371, byteArrayOf(), 1149064724, false)
        ),
        groupTermsList = groupTermList,
        buttonEnabled = true,
        data = sample,
        onBack = {},
        onNext = {},
        onEvent = {}
    )
}
