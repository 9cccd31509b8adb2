/*
 * Declares the closed set of actions the profile presentation layer passes around, each subclass
 * holding just the values that action needs. Because the class is sealed, a `when` over it can be
 * exhaustive, so adding a subclass forces every such `when` to handle it.
 */
package com.quasarix.profile.presentation.view.data

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.ImageType
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.util.compose.component.PopupData

sealed class ProfileAction {
    data class StartEdit(val editState: ProfileEditState): ProfileAction()

    data class EditImage(val isEdit: Boolean): ProfileAction()

    data class EditName(val isEdit: Boolean): ProfileAction()

    data class UpdateName(val value: String): ProfileAction()

    /**
     * The value is nullable, so whoever handles this action must also cope with a null alongside
     * the image type.
     */
    data class UpdateImage(val type: ImageType, val value: String?): ProfileAction()

    data class FinishEdit(val editState: ProfileEditState, val isUpdate: Boolean): ProfileAction()

    data class ShowPopup(val data: PopupData): ProfileAction()

    data class ImageLoadFinished(val succeed: Boolean): ProfileAction()

    /**
     * Actions without a payload are data objects, so there is a single shared instance of each.
     */
    data object OnBack: ProfileAction()

    data object SyncLater: ProfileAction()

    data object SyncAllProfile: ProfileAction()

    data class SyncOk(val types: List<AffiliatesType>): ProfileAction()

    data class CallCsCenter(val type: AffiliatesType) : ProfileAction()

    data class MoveToEdit(val type: AffiliatesType) : ProfileAction()

    data class MoveToExtraEdit(val type: AffiliatesType) : ProfileAction()

    /**
     * Carries the edit state together with which field changed and its new text, so one action
     * covers every field type.
     */
    data class EditField(
        val editState: ProfileEditState,
        val fieldType: ProfileFieldType,
        val value: String,
    ) : ProfileAction()

    data class Expand(val type: AffiliatesType, val expand: Boolean) : ProfileAction()

    data class OnNameChange(val name: String): ProfileAction()

    data object MoveToPermissionSetting: ProfileAction()
}
