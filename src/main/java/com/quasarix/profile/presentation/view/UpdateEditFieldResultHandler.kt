/*
 * Handles the result of a member-info update request. On success it leaves edit mode, starts a
 * refresh in the given scope and stores the returned update time. It then shows the completion
 * toast, either directly or after a terms sync depending on the submitted edit state, and clears
 * the edited fields. On error it shows a text popup with the returned message and a confirm
 * button.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.model.network.RequestResult
import com.quasarix.profile.domain.model.UpdateMemberInfoResultModel
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun ProfileViewModel.updateEditFieldResultHandler(
    result: RequestResult<UpdateMemberInfoResultModel>,
    scope: CoroutineScope,
    editState: ProfileEditState
) {
    result.onSuccess { resultModel ->
        Logger.log(
            StringDecoder.decode(525164093, -952631093, -484480517, byteArrayOf(), false),
            "updateEditField onSuccess : $resultModel"
        )
        setEditMode(ProfileEditState.NONE)
        // The refresh runs in its own coroutine, so the handler continues without waiting for the
        // fetches.
        scope.launch {
            updateEditFieldRefreshContinuation()
        }
        updateDateTime = resultModel.updateDateTime
        shouldShowUpdateCompleteToast =
            StringDecoder.decode(-1585948144, 696026273, byteArrayOf(7), -823468842, 91807928, false).toInt() > 0
        when (editState) {
            ProfileEditState.EDIT -> {
                if (isJunior) {
                    showUpdateCompleteToastIfNeeded()
                } else {
                    // Junior members skip the terms sync; others show the toast once it finishes
                    fetchSyncTermsFlow {
                        showUpdateCompleteToastIfNeeded()
                    }
                }
            }
            // Deletions show the toast without any terms sync.
            ProfileEditState.DELETE -> showUpdateCompleteToastIfNeeded()
            else -> Unit
        }
        // Runs right after the branches above, so it does not wait for the terms-sync callback.
        resetEditedFields()
    }
    result.onError { data, e ->
        Logger.log(
            StringDecoder.decode(525164093, -952631093, -484480517, byteArrayOf(), false),
            "updateEditField onError : $data , $e"
        )
        // Falls back to the localized system-error text when the error has no data or no message.
        val message = data?.message
            ?: context.getString(com.quasarix.profile.presentation.R.string.profile_system_error_text)
        val confirm = context.getString(com.quasarix.util.compose.R.string.common_confirm)
        showPopup(
            PopupData(
                StringDecoder.decode(-1585948144, 696026273, byteArrayOf(7), -823468842, 91807928, false).toInt() > 0,
                PopupType.TEXT,
                null,
                null,
                message,
                null,
                null,
                null,
                androidx.compose.ui.Modifier,
                null,
                confirm
            ) {}
        )
    }
}
