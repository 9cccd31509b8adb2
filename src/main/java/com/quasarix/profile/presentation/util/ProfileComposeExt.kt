/*
 * Turns profile enums and data into Compose UI values: drawable ids, painters, localized labels,
 * error texts, accessibility descriptions and tooltips. Every function is marked @Composable, so
 * each can only be called from composition, and most read resources through stringResource,
 * painterResource or LocalContext. The whens over AffiliatesType and ProfileSectionStatus have no
 * else branch, so adding a constant to either enum stops compilation until each mapping handles
 * it. Some builders reuse others: the affiliate error message joins ProfileFieldType labels, and
 * the name tooltip pulls in the affiliate label and csNumber.
 */
package com.quasarix.profile.presentation.util

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.profile.presentation.model.ProfileSectionStatus
import unnamed.StringDecoder

/**
 * Delegates the key-to-drawable choice to the defaultBigProfileResource extension on the nullable
 * String and wraps the resulting resource id in a painter; a null key is passed to that extension
 * unchanged.
 */
@Composable
internal fun defaultBigProfilePainter(base64ImageUrl: String?): Painter {
    return painterResource(id = base64ImageUrl.defaultBigProfileResource())
}

// Maps a default profile image key to its bottom-sheet drawable; unknown or null keys fall back to the first image.
@Composable
fun defaultProfileResource(base64ImageUrl: String?): Int {
    // Keys are compared by string equality against decoded literals, checked top to bottom; a
    // value matching the first key and a value matching none both give image_profile_btm_01.
    return when (base64ImageUrl) {
        StringDecoder.decode(-856385155, 882370846, 1512768902, byteArrayOf(), -1725879592, false) -> R.drawable.image_profile_btm_01
        StringDecoder.decode(-1572419606, byteArrayOf(), -1653208439, -928032662, false) -> R.drawable.image_profile_btm_02
        StringDecoder.decode(250510320, byteArrayOf(), 545604674, 748139273, -223464943, false) -> R.drawable.image_profile_btm_03
        StringDecoder.decode(-1157113440, -1610606632, byteArrayOf(), -303587142, false) -> R.drawable.image_profile_btm_04
        StringDecoder.decode(byteArrayOf(), 1749110727, 1029825793, false) -> R.drawable.image_profile_btm_05
        StringDecoder.decode(byteArrayOf(), -1941665479, -1433131045, false) -> R.drawable.image_profile_btm_06
        else -> R.drawable.image_profile_btm_01
    }
}

@Composable
internal fun String.decodeBitmapPainter(): BitmapPainter? {
    // runCatching turns an exception from malformed Base64 into null, and the ?.let covers
    // BitmapFactory returning null for bytes that are not a decodable image, so callers get null
    // in both cases instead of a crash.
    return runCatching {
        val data = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(data, 0, data.size)?.let { bitmap ->
            BitmapPainter(bitmap.asImageBitmap())
        }
    }.getOrNull()
}

@Composable
fun AffiliatesType.label(): String {
    // As a returned when over the enum it must stay exhaustive, so a new AffiliatesType constant
    // will not compile until it gets a name here; extraButtonLabel follows the same rule.
    return when (this) {
        AffiliatesType.QUASARIX -> stringResource(R.string.profile_company_name_quasarix)
        AffiliatesType.LIFE -> stringResource(R.string.profile_company_name_life)
        AffiliatesType.FIRE -> stringResource(R.string.profile_company_name_fire)
        AffiliatesType.CARD -> stringResource(R.string.profile_company_name_card)
        AffiliatesType.STOCK -> stringResource(R.string.profile_company_name_stock)
    }
}

@Composable
fun ProfileFieldType.label(): String = stringResource(id = labelResource())

/**
 * Reads LocalContext.current and hands it to the Context-taking csNumber overload, so composables
 * get the number without holding a Context themselves.
 */
@Composable
fun AffiliatesType.csNumber(): String = csNumber(LocalContext.current)

@Composable
internal fun AffiliatesProfileData.errorMessage(): String? {
    // Both conditions are needed: NOT_MATCHED with an empty diffField returns null. Example: a
    // diffField of two fields yields their two labels joined by the decoded separator and inserted
    // into profile_field_not_matched_text.
    return if (status == ProfileSectionStatus.NOT_MATCHED && diffField.isNotEmpty()) {
        stringResource(R.string.profile_field_not_matched_text, diffField.map { it.label() }.joinToString(StringDecoder.decode(614650518, byteArrayOf(), -789313199, -1413346350, false)))
    } else {
        null
    }
}

@Composable
internal fun ProfileSectionStatus.errorMessage(): String? {
    // NOT_MATCHED gives null here because its text depends on the differing fields and is built by
    // AffiliatesProfileData.errorMessage; LOADING shares the system error text with FAILURE.
    return when (this) {
        ProfileSectionStatus.MATCHED -> null
        ProfileSectionStatus.NOT_MATCHED -> null
        ProfileSectionStatus.NO_INFORMATION -> stringResource(R.string.profile_not_exists_registered_information_error_text)
        ProfileSectionStatus.FAILURE -> stringResource(R.string.profile_system_error_text)
        ProfileSectionStatus.LOADING -> stringResource(R.string.profile_system_error_text)
    }
}

@Composable
internal fun ProfileSectionStatus.icon(): Int {
    // NO_INFORMATION, FAILURE and LOADING share the empty icon, so only MATCHED and NOT_MATCHED
    // are visually distinct.
    return when (this) {
        ProfileSectionStatus.MATCHED -> R.drawable.icon_1_common_5_20_px_complete_green
        ProfileSectionStatus.NOT_MATCHED -> R.drawable.icon_1_common_5_20_px_error_gray
        ProfileSectionStatus.NO_INFORMATION -> R.drawable.icon_1_common_5_20_px_empty
        ProfileSectionStatus.FAILURE -> R.drawable.icon_1_common_5_20_px_empty
        ProfileSectionStatus.LOADING -> R.drawable.icon_1_common_5_20_px_empty
    }
}

@Composable
fun ProfileEditState.label(): String {
    // Only EDIT and DELETE come from string resources; every other state returns a decoded literal
    // instead.
    return when (this) {
        ProfileEditState.EDIT -> stringResource(R.string.profile_button_title_update)
        ProfileEditState.DELETE -> stringResource(R.string.profile_button_title_delete)
        else -> StringDecoder.decode(689839665, byteArrayOf(), 337895145, 215939495, 1087113255, false)
    }
}

@Composable
internal fun ProfileEditState.primaryButtonLabel(): String {
    // Paired with secondaryButtonLabel: in EDIT the buttons read update-finish and update-cancel,
    // in DELETE delete-finish and delete-cancel, and in any other state they fall back to the same
    // update and delete titles that label gives for EDIT and DELETE.
    return when (this) {
        ProfileEditState.EDIT -> stringResource(R.string.button_title_update_finish)
        ProfileEditState.DELETE -> stringResource(R.string.button_title_delete_finish)
        else -> stringResource(R.string.profile_button_title_update)
    }
}

@Composable
internal fun ProfileEditState.secondaryButtonLabel(): String {
    return when (this) {
        ProfileEditState.EDIT -> stringResource(R.string.button_title_update_cancel)
        ProfileEditState.DELETE -> stringResource(R.string.button_title_delete_cancel)
        else -> stringResource(R.string.profile_button_title_delete)
    }
}

@Composable
internal fun AffiliatesType.extraButtonLabel(): String? {
    // Only LIFE and FIRE get an extra button title; the others return null.
    return when (this) {
        AffiliatesType.QUASARIX -> null
        AffiliatesType.LIFE -> stringResource(R.string.profile_button_title_update_receive_info)
        AffiliatesType.FIRE -> stringResource(R.string.profile_button_title_update_receive_mail)
        AffiliatesType.CARD -> null
        AffiliatesType.STOCK -> null
    }
}

@Composable
internal fun ProfileSectionStatus.contentDescription(): String {
    // MATCHED and NOT_MATCHED insert their description into the desc_format_button format as its
    // argument; the other three use the no-information description as is, without that format.
    return when (this) {
        ProfileSectionStatus.MATCHED -> stringResource(R.string.desc_format_button, stringResource(R.string.desc_affiliates_infomation_matched))
        ProfileSectionStatus.NOT_MATCHED -> stringResource(R.string.desc_format_button, stringResource(R.string.desc_affiliates_infomation_not_matched))
        ProfileSectionStatus.NO_INFORMATION -> stringResource(R.string.desc_affiliates_infomation_no_infomation)
        ProfileSectionStatus.FAILURE -> stringResource(R.string.desc_affiliates_infomation_no_infomation)
        ProfileSectionStatus.LOADING -> stringResource(R.string.desc_affiliates_infomation_no_infomation)
    }
}

@Composable
internal fun ProfileFieldType.tooltip(affiliatesType: AffiliatesType): String? {
    return when (this) {
        // Only NAME has a tooltip; both variants fill the affiliate's label and csNumber into the
        // text, with QUASARIX taking tooltip_text_name and every other affiliate the _affiliates
        // variant.
        ProfileFieldType.NAME -> {
            if (affiliatesType == AffiliatesType.QUASARIX) {
                stringResource(R.string.tooltip_text_name, affiliatesType.label(), affiliatesType.csNumber())
            } else {
                stringResource(R.string.tooltip_text_name_affiliates, affiliatesType.label(), affiliatesType.csNumber())
            }
        }
        else -> null
    }
}

@Composable
internal fun ProfileSectionStatus.tooltip(): String? {
    // Tooltips exist only for MATCHED and NOT_MATCHED; the other statuses return null.
    return when (this) {
        ProfileSectionStatus.MATCHED -> stringResource(R.string.tooltip_text_profile_matched)
        ProfileSectionStatus.NOT_MATCHED -> stringResource(R.string.tooltip_text_profile_not_matched)
        ProfileSectionStatus.NO_INFORMATION -> null
        ProfileSectionStatus.FAILURE -> null
        ProfileSectionStatus.LOADING -> null
    }
}
