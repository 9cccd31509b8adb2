/*
 * Renders the email-edit form as a stateless Compose screen. It draws everything from a
 * ProfileEditEmailState: the title, the email field with domain suggestions and an error message,
 * the duplicate-check button and the enabled state of the confirm button. Each user event is
 * turned into a ProfileEditEmailAction and sent through the optional dispatcher, so the holder of
 * the state decides what changes. With a null dispatcher, such as in the preview, every event is
 * silently dropped.
 */
package com.quasarix.profile.presentation.view.edit.email

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailAction
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailActionDispatcher
import com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailState
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.EmailTextFieldWithButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.STLcnt

/**
 * State and dispatcher are hoisted, so the screen only redraws when the caller passes a new state;
 * it keeps no form data of its own.
 */
@Composable
fun ProfileEditEmailScreen(
    progressStatus: Boolean = false,
    data: PopupData?,
    state: ProfileEditEmailState,
    dispatcher: ProfileEditEmailActionDispatcher? = null,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same interaction source survives recompositions; it is handed to the
    // no-ripple click on the column below.
    val interactionSource = remember { MutableInteractionSource() }
    // The popup data and progressStatus are passed straight to the scaffold as its popup and
    // isLoading, under the change-email screen info.
    QuasarixScaffold(
        useSystemBarsPadding = true,
        data = data,
        isLoading = progressStatus,
        screenInfo = QuasarixScreenInfo.MORE_MAIN_CHANGEEMAIL,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                // Only the BACK header event is forwarded; any other header event type is ignored.
                dispatcher?.dispatch(ProfileEditEmailAction.OnBack)
            }
        },
        useBottomContent = true,
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
                isEnabled = state.isEnabledBottomBtn,
            ) {
                // Reached only while state.isEnabledBottomBtn is true, so the state holder
                // controls when confirming is allowed.
                dispatcher?.dispatch(ProfileEditEmailAction.OnConfirm)
            }
        },
        content = {
            Column(
                // tapping outside the text field clears the focus
                modifier = Modifier.noRippleClickable(
                    interactionSource = interactionSource,
                ) {
                    focusManager.clearFocus()
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // When the title is hidden, a 20-high spacer takes its place so the field does not
                // sit flush against the top.
                if (state.isShowTitle) {
                    // The title switches to the completion text once state.isComplete is true, and
                    // otherwise shows the edit prompt.
                    val titleRes = if (state.isComplete) {
                        R.string.input_complete_title
                    } else {
                        R.string.email_edit_title
                    }
                    ContentTitle(title = stringResource(id = titleRes))
                } else {
                    HeightSpacer(height = 20)
                }
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weight 1 makes the field fill the row's width. Every text change dispatches
                    // OnEmailChanged with the new text, and the screen only shows what comes back
                    // in state.email. The duplicate button appears only while
                    // state.isShowDuplicateBtn is true, and its click dispatches DuplicateCheck
                    // with the email the component passes back.
                    EmailTextFieldWithButton(
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1.0f),
                        email = state.email,
                        placeHolderText = stringResource(id = R.string.email_input_hint),
                        domainLists = state.domainLists,
                        message = state.errorMessage,
                        buttonVisible = state.isShowDuplicateBtn,
                        onValueChange = { text ->
                            dispatcher?.dispatch(ProfileEditEmailAction.OnEmailChanged(email = text))
                        },
                        onButtonClick = { email ->
                            dispatcher?.dispatch(ProfileEditEmailAction.DuplicateCheck(email = email))
                        },
                    )
                }
            }
        }
    )
}

/**
 * Preview with a default state and no dispatcher, so taps and typing here trigger no actions.
 */
@Composable
@Preview
fun ProfileEditEmailScreenPreview() {
    ProfileEditEmailScreen(
        data = PopupData(
            bodyText = STLcnt.STLcoq(1378225707, -960777677, 1563699212, ByteArray(0), -862129249, false),
            positiveText = STLcnt.STLcoq(1378225707, -960777677, 1563699212, ByteArray(0), -862129249, false),
        ),
        state = com.quasarix.profile.presentation.view.edit.email.data.ProfileEditEmailState(),
    )
}
