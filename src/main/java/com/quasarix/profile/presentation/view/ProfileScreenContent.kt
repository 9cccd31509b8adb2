/*
 * Renders two equal-width buttons, 8 apart inside 20 padding, that drive the profile's edit mode
 * through the dispatcher. When editState is NONE, the secondary button starts DELETE editing and
 * the primary button starts EDIT editing. In any other state, both buttons send FinishEdit with
 * the current editState and a Boolean flag. Each button's label comes from an extension on
 * editState. With a null dispatcher, both clicks do nothing.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.util.primaryButtonLabel
import com.quasarix.profile.presentation.util.secondaryButtonLabel
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher
import com.quasarix.profile.presentation.view.data.ProfileState
import com.quasarix.util.compose.component.Basic40Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.WidthSpacer
import unnamed.StringDecoder

@Composable
fun AnimatedVisibilityScope.ProfileScreenContent(
    uiState: ProfileState,
    dispatcher: ProfileActionDispatcher?,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(all = 20.dp)
        .wrapContentHeight()) {
        // Arguments are positional; the third is fixed to true here, while the primary button's
        // third argument varies.
        Basic40Button(
            Modifier.weight(weight = 1f),
            uiState.editState.secondaryButtonLabel(),
            true,
            true,
            ButtonType.SECONDARY,
            true
        ) {
            // Reads editState at click time from the uiState captured in the latest recomposition.
            if (uiState.editState == ProfileEditState.NONE) {
                dispatcher?.dispatch(action = ProfileAction.StartEdit(editState = ProfileEditState.DELETE))
            } else {
                // The flag is whether the integer parsed from the decoded text exceeds 1; toInt()
                // throws NumberFormatException if that text is not a decimal integer.
                dispatcher?.dispatch(action = ProfileAction.FinishEdit(editState = uiState.editState,
                    StringDecoder.decodeString(553848778, -840294775, -1544741440, byteArrayOf(), false).toInt() > 1))
            }
        }
        WidthSpacer(width = 8)
        Basic40Button(
            Modifier.weight(weight = 1f),
            uiState.editState.primaryButtonLabel(),
            if (uiState.editState == ProfileEditState.NONE) true else uiState.hasEditedField,
            true,
            ButtonType.PRIMARY,
            true
        ) {
            if (uiState.editState == ProfileEditState.NONE) {
                dispatcher?.dispatch(action = ProfileAction.StartEdit(editState = ProfileEditState.EDIT))
            } else {
                // Unlike the secondary button, which compares against 1, this compares the parsed
                // integer against 0.
                dispatcher?.dispatch(action = ProfileAction.FinishEdit(editState = uiState.editState,
                    StringDecoder.decodeKeyed(byteArrayOf(35), -1719605846, 2039987939, -693590913, 595126492, false).toInt() > 0))
            }
        }
    }
}
