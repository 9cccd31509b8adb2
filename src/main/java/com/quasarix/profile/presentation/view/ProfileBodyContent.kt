/*
 * Lays out the profile body as a full-width column that opens with a 12-high band filled with
 * Color_F7F8F9. isJunior picks the branch: juniors get only the junior profile, while other users
 * get the main profile, the affiliate accordion and the footer, with a band between each. The
 * fields of uiState are split out to the child that needs each one. The same dispatcher, which may
 * be null, is handed to every interactive child.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.QuasarixProfileData
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher
import com.quasarix.profile.presentation.view.data.ProfileState
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer

/**
 * The AnimatedVisibilityScope receiver means this can only be called from within an
 * animated-visibility content block.
 */
@Composable
fun AnimatedVisibilityScope.ProfileBodyContent(
    isJunior: Boolean,
    quasarixData: QuasarixProfileData,
    uiState: ProfileState,
    dispatcher: ProfileActionDispatcher?,
    syncButtonVisible: Boolean,
    affiliateData: List<AffiliatesProfileData>
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()) {

        HeightSpacer(height = 12, modifier = Modifier
            .background(color = Color_F7F8F9)
            .fillMaxWidth())
        // The junior branch uses none of syncButtonVisible, affiliateData, expandList or notice,
        // so changing those has no effect for juniors.
        if (isJunior) {
            QuasarixJuniorProfile(
                quasarixProfileData = quasarixData, editState = uiState.editState,
                hasEditedField = uiState.hasEditedField, dispatcher = dispatcher)
        } else {
            QuasarixProfile(
                quasarixProfileData = quasarixData, editState = uiState.editState,
                hasEditedField = uiState.hasEditedField,
                syncButtonVisible = syncButtonVisible, dispatcher = dispatcher)
            // Separator bands appear only between sections of the non-junior layout; none follows
            // the junior profile.
            HeightSpacer(height = 12, modifier = Modifier
                .background(color = Color_F7F8F9)
                .fillMaxWidth())
            // expandList comes from shared state, so the open or closed state of the accordion is
            // kept outside this composable.
            AccordionProfileList(affiliateData = affiliateData, dispatcher = dispatcher, expandList = uiState.expandList)
            HeightSpacer(height = 12, modifier = Modifier
                .background(color = Color_F7F8F9)
                .fillMaxWidth())
            ProfileFooter(notice = uiState.notice)
        }
    }
}
