/*
 * Builds an email-entry screen in Compose: a scaffold with a back header, a bottom next button and
 * a column holding an optional title and an email field. The screen keeps no state of its own.
 * Every flag arrives as a parameter and every user action leaves through a callback, so the caller
 * decides loading, button enablement and duplicate errors. A preview renders it with a sample
 * popup.
 */
package com.quasarix.common.presentation.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.imePadding

import com.quasarix.common.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.EmailTextField
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.HeightSpacer

import unnamed.STLcnt

/**
 * isEnabledBottomBtn defaults to false, so the next button stays disabled until the caller passes
 * true, typically after emailState reports a valid address.
 */
@Composable
fun EmailInputScreen(
    isActiveLoading: Boolean = false,
    popupData: PopupData,
    isEnabledBottomBtn: Boolean = false,
    isShowTitle : Boolean = true,
    isDuplicationError : Boolean = false,
    domainLists: List<String> = listOf(),
    emailState: (isVerify: Boolean, email: String, isValid: Boolean) -> Unit,
    onBackClick: () -> Unit,
    onClick: () -> Unit,
){
    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.SIGNUP_EMAILINPUT_INDEX,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { eventType ->
            when (eventType) {
                // Only the BACK header event is acted on; any other header event is ignored.
                HeaderEventType.BACK -> {
                    onBackClick()
                }
                else -> {}
            }
        },
        popupData = popupData,
        showProgress = isActiveLoading,
        useBottomContent = true,
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(com.quasarix.base.R.string.common_next),
                enabled = isEnabledBottomBtn,
                onClick = { onClick() },
            )
        },
    ) {
        // imePadding lifts the column when the soft keyboard opens, so the email field stays
        // visible above it.
        Column(
            modifier= Modifier
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            if (isShowTitle){
                ContentTitle(title = stringResource(R.string.email_input_title),)
            }else {
                // When the title is hidden, this 20-unit spacer keeps the field from sitting
                // directly under the header.
                HeightSpacer(height = 20)
            }
            // Each report from the field arrives as (isVerify, email, isValid) and goes unchanged
            // to emailState; domainLists and isDuplicationError are only passed in for the field's
            // own display.
            EmailTextField(
                modifier = Modifier.wrapContentHeight(),
                placeHolderText = stringResource(R.string.email_input_hint),
                domainLists = domainLists,
                isDuplicationError = isDuplicationError,
                onEvent = { isVerify, email, isValid -> emailState(isVerify, email, isValid) }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun EmailInputScreenPreview(){
    // Only the required parameters are given, so the defaults apply: loading off, button disabled
    // and title shown. The callbacks do nothing.
    EmailInputScreen(
        popupData = PopupData(
            bodyText = STLcnt.STLcop(-286772050, -1783423166, byteArrayOf(), 1700499714, -1500772642, false),
            positiveText = STLcnt.STLcop(-286772050, -1783423166, byteArrayOf(), 1700499714, -1500772642, false),
        ),
        emailState = { _, _, _ -> },
        onBackClick = { },
        onClick = { },
    )
}
