/*
 * Renders a form for a business number in three parts, an ID made of a birth date and a
 * registration number, and a list of terms, all inside a scaffold whose bottom button confirms the
 * form. Local state tracks whether the keyboard was open and whether the ID field should move
 * focus on. Effects keyed on UI state flags ask the caller to show an input filter for the second
 * or third business number part. Typed birth dates go to the optional view model, term checkboxes
 * write straight into each term's selection state, and every other action is passed out through
 * callbacks.
 */
package com.quasarix.auth.presentation.cert.views.scraping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.cert.model.ScrapingMedicalTermData
import com.quasarix.auth.presentation.cert.model.ScrapingMedicalUiState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BizNoTextField
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.IdTextField
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import unnamed.STLcnt as StringDecoder

/**
 * When viewModel is null, as in the preview, birth changes from the ID field are not stored
 * anywhere, because the call to setBirth is skipped.
 */
@Composable
fun ScrapingMedicalScreen(
    info: QuasarixScreenInfo = QuasarixScreenInfo.SCRAPING_MAIN,
    uiState: ScrapingMedicalUiState,
    viewModel: ScrapingMedicalViewModel? = null,
    isPossibleClick: Boolean = false,
    isProgress: Boolean = false,
    data: PopupData,
    onEvent: () -> Unit,
    onConfirm: () -> Unit,
    onDetail: (ScrapingMedicalTermData) -> Unit,
    showBizNoNFilter: (Boolean, Int) -> Unit,
    showRegNoNFilter: (Boolean) -> Unit,
    hideNFilter: () -> Unit
){
    // Holds the keyboard state from the previous effect run, so the effect below can detect a
    // change from open to closed rather than reacting to a closed state alone.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val currentKeyboardState = keyboardAsState()
    var autoFocus by remember { mutableStateOf(false)}
    val focusManager = LocalFocusManager.current

    // Restarts on every keyboard state change. Focus is cleared only when the previous state was
    // open and the new one is closed, so dismissing the keyboard also removes the cursor from the
    // text fields.
    LaunchedEffect(currentKeyboardState.value) {
        // the keyboard was open and has just been closed
        if (isKeyboardOpen) {
            if (currentKeyboardState.value == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }
        isKeyboardOpen = currentKeyboardState.value == Keyboard.Opened
    }

    // Runs again only when the flag changes, so a flag that stays true does not reopen the filter.
    // Index 1 refers to the second business number part, and a false flag does nothing here.
    LaunchedEffect(uiState.isShowBizNo2NFilter) {
        if(uiState.isShowBizNo2NFilter) showBizNoNFilter(true,1)
    }

    // Same pattern as above, with index 2 for the third business number part.
    LaunchedEffect(uiState.isShowBizNo3NFilter) {
        if(uiState.isShowBizNo3NFilter) showBizNoNFilter(true,2)
    }


    // Only the BACK header event is forwarded, through onEvent, and other header events are
    // ignored. The button is enabled only with lengths 3, 2, 5, 6 and 7 and every term selected.
    // For example, "123", "45", "67890", "900101" and a seven-character registration number enable
    // it, while a four-character third part does not. An empty term list passes the all check.
    QuasarixScaffold (
        onHeaderEvent = {
            if(it == HeaderEventType.BACK) onEvent()
        },
        data = data,
        screenInfo = info,
        showProgress = isProgress,
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 15.dp
                    )
                    .fillMaxWidth(),
                enabled = (uiState.bizNo1.length == 3
                        && uiState.bizNo2.length== 2
                        && uiState.bizNo3.length == 5
                        && uiState.birth.length == 6
                        && uiState.regNo.length == 7
                        && uiState.termList.all { it.isSelected.value }),
                text = stringResource(id = com.quasarix.util.compose.R.string.button_registration_select_auth_type_cert),
                onClick = {
                    onConfirm.invoke()
                }
            )
        }
    ) {
        // Remembered so the same source survives recomposition. Together with a null indication,
        // it makes the column respond to taps without a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Tapping any empty area of the form hides whichever input filter is showing and
                // drops the focus.
                hideNFilter()
                focusManager.clearFocus()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.string_text_screening_5),
                style = QuasarixTypography.style2634Bold,
                color = color_0B0D0F,
                modifier = Modifier.padding(top = 40.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(id = R.string.string_text_screening_6),
                style = QuasarixTypography.style1620Regular,
                color = color_868A93,
                modifier = Modifier.padding(top = 4.dp, bottom = 40.dp)
            )
            Spacer(modifier = Modifier.height(40.dp))

            // The three focus flags mirror which filter the UI state says is showing. This field's
            // own onEvent is a no-op, so the business number values here come only from uiState.
            BizNoTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp),
                bizNo1 = uiState.bizNo1,
                bizNo2 = uiState.bizNo2,
                bizNo3 = uiState.bizNo3,
                focused1 = uiState.isShowBizNo1NFilter,
                focused2 = uiState.isShowBizNo2NFilter,
                focused3 = uiState.isShowBizNo3NFilter,
                label = stringResource(id = R.string.string_text_business_num),
                showNfilter = showBizNoNFilter,
                onEvent = { _, _ -> }
            )
            Spacer(modifier = Modifier.height(20.dp))

            // In onEvent, a true first argument hides the registration number filter. autoFocus
            // becomes true only once the birth text reaches six characters: "90010" gives false
            // and "900101" gives true.
            IdTextField(
                modifier = Modifier.fillMaxWidth(),
                birth = uiState.birth,
                regNo = uiState.regNo,
                showNfilter = showRegNoNFilter,
                isShowNFilter = uiState.isShowRegNoNFilter,
                autoFocus = autoFocus,
                labelText = stringResource(id = R.string.string_text_id_num),
                placeHolderText = stringResource(id = R.string.string_text_screening_7),
                onEvent = { shouldHideFilter, birth ->
                    if (shouldHideFilter) showRegNoNFilter(false)
                    // a complete birth date moves the focus on
                    autoFocus = birth.length == 6
                    viewModel?.setBirth(birth)
                },
            )
            Spacer(modifier = Modifier.height(20.dp))

            // The checkbox writes into the term's mutable isSelected state at the same index.
            // Because the bottom button reads those values, checking the last term can enable it
            // without any view model call.
            uiState.termList.forEachIndexed { index, data ->
                ScrapingTermsUnit(
                    medicalTermData = data,
                    onCheckedChange = {
                        uiState.termList[index].isSelected.value = it
                    },
                    onViewDetailClick = {
                        onDetail(it)
                    }
                )
            }
        }

    }
}

/**
 * Preview with default UI state, no view model and no-op callbacks, so input is displayed but
 * never stored.
 */
@Preview
@Composable
private fun ScrapingMediScreenPreview() {
    ScrapingMedicalScreen(
        uiState = ScrapingMedicalUiState(),
        data = PopupData(
            message = StringDecoder.STLcop(-574580277, 2035775229, byteArrayOf(), 1980148931, 1861392811, false),
            onConfirm = {}
        ),
        onEvent = {},
        onConfirm = {},
        onDetail = {},
        showBizNoNFilter = { _, _ -> },
        showRegNoNFilter = {},
        hideNFilter = {}
    )
}
