/*
 * Turns member profile models from the main service and its affiliates into display rows for
 * profile screens, and turns affiliate update results into success and failure summaries. The
 * private fieldList builders produce ordered ProfileFieldData lists. Each toAffiliatesProfileData
 * pairs such a list with the mismatched fields from differentField and a section status. On the
 * sync side, ProfileErrorCode.code supplies the strings that isSyncSucceed, isNetworkError and
 * toProfileSyncFailureData compare each UpdateAffiliatesResult field against, and
 * toProfileSyncResultData splits a result list into succeeded affiliates and failure details.
 */
package com.quasarix.profile.presentation.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quasarix.profile.domain.model.AddressModel
import com.quasarix.profile.domain.model.AffiliatesMemberWhether
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.CardMemberInfoModel
import com.quasarix.profile.domain.model.DefaultMemberInfo
import com.quasarix.profile.domain.model.FireMemberInfoModel
import com.quasarix.profile.domain.model.LifeMemberInfoModel
import com.quasarix.profile.domain.model.MailingAddressType
import com.quasarix.profile.domain.model.MobileModel
import com.quasarix.profile.domain.model.QuasarixMemberInfoModel
import com.quasarix.profile.domain.model.StockMemberInfoModel
import com.quasarix.profile.domain.model.UpdateAffiliatesResult
import com.quasarix.profile.domain.model.UpdateMemberInfoModel
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.QuasarixProfileData
import com.quasarix.profile.presentation.model.ProfileErrorCode
import com.quasarix.profile.presentation.model.ProfileFieldData
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.profile.presentation.model.ProfileSectionStatus
import com.quasarix.profile.presentation.model.ProfileSyncFailureData
import com.quasarix.profile.presentation.model.ProfileSyncResultData
import com.quasarix.util.android.firstMobileNumber
import com.quasarix.util.android.formatDate
import com.quasarix.util.android.formatMobileNumber
import com.quasarix.util.android.formatPhoneNumber
import com.quasarix.util.android.secondMobileNumber
import com.quasarix.util.android.thirdMobileNumber
import org.json.JSONObject
import timber.log.Timber
import unnamed.STLcnt

/**
 * True when the home or office zip code has at least one non-whitespace character; a null zip or
 * one made only of spaces counts as absent. For example, homeZip "  " with officeZip "12345" gives
 * true.
 */
fun UpdateMemberInfoModel.hasAnyAddress() =
    homeAddress.zipCode?.trim()?.isNotEmpty() == true
        || officeAddress.zipCode?.trim()?.isNotEmpty() == true

/**
 * Splits the stored mobile string into three parts with firstMobileNumber, secondMobileNumber and
 * thirdMobileNumber, plus the carrier. Phones are formatted only when non-null, and null stays
 * null. Address parts are copied as they are, so an address with a null zip still yields an
 * AddressModel, which hasAnyAddress then treats as absent.
 */
fun QuasarixMemberInfoModel.toUpdateModel() = UpdateMemberInfoModel(
    mobile = MobileModel(
        mobile.firstMobileNumber(),
        mobile.secondMobileNumber(),
        mobile.thirdMobileNumber(),
        carrier,
    ),
    email = email,
    homePhone = homePhone?.let { it.formatPhoneNumber() },
    homeAddress = AddressModel(
        zipCode = homeZip,
        cityName = homeCityNm,
        dtlAdr = homeDtlAdr,
        bldMngtNo = homeBldMngtNo,
        buildingNo = homeBuildingNo,
        roadAddress = homeRoadAddress,
    ),
    officePhone = officePhone?.let { it.formatPhoneNumber() },
    officeAddress = AddressModel(
        zipCode = officeZip,
        cityName = officeCityNm,
        dtlAdr = officeDtlAdr,
        bldMngtNo = officeBldMngtNo,
        buildingNo = officeBuildingNo,
        roadAddress = officeRoadAddress,
    ),
)

/**
 * Only NAME and BIRTHDAY return false; every other type, including any that reaches else, is
 * editable. fieldList also sets isEditable = false directly on those two rows, so keep both places
 * in agreement.
 */
fun ProfileFieldType.isEditableField() = when (this) {
    ProfileFieldType.NAME -> false
    ProfileFieldType.BIRTHDAY -> false
    ProfileFieldType.MOBILE -> true
    ProfileFieldType.EMAIL -> true
    ProfileFieldType.HOME_PHONE -> true
    ProfileFieldType.HOME_ADDRESS -> true
    ProfileFieldType.HOME_FAX -> true
    ProfileFieldType.OFFICE_PHONE -> true
    ProfileFieldType.OFFICE_ADDRESS -> true
    ProfileFieldType.OFFICE_FAX -> true
    ProfileFieldType.ETC_PHONE -> true
    ProfileFieldType.ETC_ADDRESS -> true

    else -> true
}

/**
 * The when has no else and must cover every ProfileFieldType, so adding a type fails to compile
 * until it gets a label here.
 */
@StringRes
fun ProfileFieldType.labelResource() = when (this) {
    ProfileFieldType.NAME -> R.string.profile_field_title_name
    ProfileFieldType.BIRTHDAY -> R.string.profile_field_title_birthday
    ProfileFieldType.MOBILE -> R.string.profile_field_title_mobile
    ProfileFieldType.EMAIL -> R.string.profile_field_title_email
    ProfileFieldType.HOME_PHONE -> R.string.profile_field_title_home_phone
    ProfileFieldType.HOME_ADDRESS -> R.string.profile_field_title_home_address
    ProfileFieldType.HOME_FAX -> R.string.profile_field_title_home_fax
    ProfileFieldType.OFFICE_PHONE -> R.string.profile_field_title_office_phone
    ProfileFieldType.OFFICE_ADDRESS -> R.string.profile_field_title_office_address
    ProfileFieldType.OFFICE_FAX -> R.string.profile_field_title_office_fax
    ProfileFieldType.ETC_PHONE -> R.string.profile_field_title_etc_phone
    ProfileFieldType.ETC_ADDRESS -> R.string.profile_field_title_etc_address
    ProfileFieldType.OVERSEA_ZIP -> R.string.profile_field_title_oversea_zip
    ProfileFieldType.OCCUPATION -> R.string.profile_field_title_occupation
    ProfileFieldType.DEAL_PURPOSE -> R.string.profile_field_title_deal_purpose
    ProfileFieldType.DEAL_CAPITAL_SOURCE -> R.string.profile_field_title_deal_capital_source
    ProfileFieldType.ACTUAL_OWNER -> R.string.profile_field_title_actual_owner
    ProfileFieldType.MERCHANT_NAME -> R.string.profile_field_title_merchant_name
    ProfileFieldType.MERCHANT_MOBILE -> R.string.profile_field_title_merchant_mobile
    ProfileFieldType.MERCHANT_EMAIL -> R.string.profile_field_title_merchant_email
    ProfileFieldType.BIZ_PARTY_ENG_NM -> R.string.profile_field_title_biz_party_name
    ProfileFieldType.OFFICE_NAME -> R.string.profile_field_title_office_name
    ProfileFieldType.DEPARTMENT_NAME -> R.string.profile_field_title_department_name
    ProfileFieldType.POSITION_NAME -> R.string.profile_field_title_position_name
    ProfileFieldType.INDIVIDUAL_BUSINESS -> R.string.profile_field_title_individual_business
}

/**
 * Builds rows in a fixed order: name, birthday, mobile, email and home address, then, for
 * non-junior members only, home phone, home fax, office address, office phone and office fax. A
 * row is added only when its source is non-null, or non-empty for name and mobile, so rows can be
 * missing. For that reason isRequiredFieldFilled looks rows up by type, not by position.
 */
private fun QuasarixMemberInfoModel.fieldList(isJunior: Boolean): List<ProfileFieldData> {
    val list = mutableListOf<ProfileFieldData>()
    // Name and birthday rows are read-only.
    if (name.isNotEmpty())
        list.add(
            ProfileFieldData(
                type = ProfileFieldType.NAME,
                value = name,
                isEditable = false,
            )
        )

    // A null birth skips the row; otherwise the date is shown through formatDate.
    birth?.let {
        list.add(
            ProfileFieldData(
                type = ProfileFieldType.BIRTHDAY,
                value = it.formatDate(),
                isEditable = false,
            )
        )
    }

    // maskMobile is passed through with no fallback, unlike the masked rows below.
    if (mobile.isNotEmpty())
        list.add(
            ProfileFieldData(
                type = ProfileFieldType.MOBILE,
                value = mobile.formatMobileNumber(),
                mask = maskMobile,
            )
        )

    // When maskEmail is null, the mask falls back to the value from STLcnt.STLcoj. Every masked
    // row below uses the same fallback call, as do the else branches in toProfileSyncFailureData.
    email?.let {
        list.add(
            ProfileFieldData(
                type = ProfileFieldType.EMAIL,
                value = it,
                mask = maskEmail ?: STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false),
            )
        )
    }

    // The badge resource is set only when mailingAddress is HOME, so at most one of the home and
    // office address rows carries it.
    homeAddress?.let {
        list.add(
            ProfileFieldData(
                type = ProfileFieldType.HOME_ADDRESS,
                value = it,
                mask = maskHomeAddress ?: STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false),
                mailingAddressType = if (mailingAddress == MailingAddressType.HOME)
                    R.string.profile_field_title_badge_mailling
                else null,
            )
        )
    }

    // Junior members get only the rows above, so phone, fax and office rows are left out entirely.
    if (!isJunior) {
        homePhone?.let {
            list.add(
                ProfileFieldData(
                    type = ProfileFieldType.HOME_PHONE,
                    value = it,
                    mask = maskHomePhone ?: STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false),
                )
            )
        }

        // Fax values are formatted with formatPhoneNumber and have no mask, while home and office
        // phone values are shown unformatted behind a mask.
        homeFax?.let {
            list.add(
                ProfileFieldData(
                    type = ProfileFieldType.HOME_FAX,
                    value = it.formatPhoneNumber(),
                )
            )
        }

        // The badge is set only for OFFICE; an ETC mailing address gives no badge on either
        // address row here.
        officeAddress?.let {
            list.add(
                ProfileFieldData(
                    type = ProfileFieldType.OFFICE_ADDRESS,
                    value = it,
                    mask = maskOfficeAddress ?: STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false),
                    mailingAddressType = if (mailingAddress == MailingAddressType.OFFICE)
                        R.string.profile_field_title_badge_mailling
                    else null,
                )
            )
        }

        officePhone?.let {
            list.add(
                ProfileFieldData(
                    type = ProfileFieldType.OFFICE_PHONE,
                    value = it,
                    mask = maskOfficePhone ?: STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false),
                )
            )
        }

        officeFax?.let {
            list.add(
                ProfileFieldData(
                    type = ProfileFieldType.OFFICE_FAX,
                    value = it.formatPhoneNumber(),
                )
            )
        }
    }
    return list
}

/**
 * Life members show only the shared DefaultMemberInfo rows.
 */
private fun LifeMemberInfoModel.fieldList() = default.fieldList()

/**
 * Adds the ETC phone and ETC address rows after the shared rows even when their values are empty.
 * The list is not sorted, so rows stay in insertion order. The ETC address carries the mailing
 * badge when mailingAddressType is ETC.
 */
private fun FireMemberInfoModel.fieldList() = mutableListOf<ProfileFieldData>().apply {
    addAll(default.fieldList())
    add(
        ProfileFieldData(
            type = ProfileFieldType.ETC_PHONE,
            value = etcPhone,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.ETC_ADDRESS,
            value = etcAddress,
            mailingAddressType = if (default.mailingAddressType == MailingAddressType.ETC)
                R.string.profile_field_title_badge_mailling
            else null,
        )
    )
}

/**
 * Adds card-specific rows after the shared rows, then sorts the whole list by ProfileFieldType
 * ordinal. The displayed order therefore follows the enum's declaration order, not the order of
 * the add calls here.
 */
private fun CardMemberInfoModel.fieldList() = mutableListOf<ProfileFieldData>().apply {
    addAll(default.fieldList())
    add(
        ProfileFieldData(
            type = ProfileFieldType.OVERSEA_ZIP,
            value = overSeaZip,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.OCCUPATION,
            value = occupation,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.DEAL_PURPOSE,
            value = dealPurpose,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.DEAL_CAPITAL_SOURCE,
            value = dealCapitalSource,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.ACTUAL_OWNER,
            value = actualOwnerYn,
        )
    )

    // Merchant rows are included only when they contain a non-whitespace character; a value of "
    // " is skipped. All other card rows are always added.
    if (merchantName.trim().isNotEmpty())
        add(
            ProfileFieldData(
                type = ProfileFieldType.MERCHANT_NAME,
                value = merchantName,
            )
        )
    if (merchantMobile.trim().isNotEmpty())
        add(
            ProfileFieldData(
                type = ProfileFieldType.MERCHANT_MOBILE,
                value = merchantMobile,
            )
        )
    if (merchantEmail.trim().isNotEmpty())
        add(
            ProfileFieldData(
                type = ProfileFieldType.MERCHANT_EMAIL,
                value = merchantEmail,
            )
        )

    add(
        ProfileFieldData(
            type = ProfileFieldType.BIZ_PARTY_ENG_NM,
            value = bizPartyEngName,
        )
    )

    add(
        ProfileFieldData(
            type = ProfileFieldType.OFFICE_NAME,
            value = officeName,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.DEPARTMENT_NAME,
            value = departmentName,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.POSITION_NAME,
            value = positionName,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.INDIVIDUAL_BUSINESS,
            value = individualBusiness,
        )
    )
}.sortedWith(
    Comparator { lhs, rhs ->
        lhs.type.ordinal.compareTo(rhs.type.ordinal)
    }
)

/**
 * All seven shared rows are always added, even when values are empty. Mobile and phones are
 * formatted, no row is masked, and only the name row is read-only. The mailing badge goes on the
 * home or office address row according to mailingAddressType.
 */
private fun DefaultMemberInfo.fieldList() = mutableListOf<ProfileFieldData>().apply {
    add(
        ProfileFieldData(
            type = ProfileFieldType.NAME,
            value = name,
            isEditable = false,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.MOBILE,
            value = mobile.formatMobileNumber(),
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.EMAIL,
            value = email,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.HOME_ADDRESS,
            value = homeAddress,
            mailingAddressType = if (mailingAddressType == MailingAddressType.HOME)
                R.string.profile_field_title_badge_mailling
            else null,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.HOME_PHONE,
            value = homePhone.formatPhoneNumber(),
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.OFFICE_ADDRESS,
            value = officeAddress,
            mailingAddressType = if (mailingAddressType == MailingAddressType.OFFICE)
                R.string.profile_field_title_badge_mailling
            else null,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.OFFICE_PHONE,
            value = officePhone.formatPhoneNumber(),
        )
    )
}

/**
 * Adds the home and office fax rows after the shared rows. Unlike the main service fax rows, these
 * values are not formatted.
 */
private fun StockMemberInfoModel.fieldList() = mutableListOf<ProfileFieldData>().apply {
    addAll(default.fieldList())
    add(
        ProfileFieldData(
            type = ProfileFieldType.HOME_FAX,
            value = homeFax,
        )
    )
    add(
        ProfileFieldData(
            type = ProfileFieldType.OFFICE_FAX,
            value = officeFax,
        )
    )
}

/**
 * True only when the first MOBILE row and first EMAIL row are both non-blank and at least one of
 * the HOME_ADDRESS or OFFICE_ADDRESS rows is non-blank. A missing row counts as unfilled because
 * each flag starts false. For example, a junior profile with mobile, email and home address filled
 * passes, even though its office rows are never built.
 */
fun QuasarixProfileData.isRequiredFieldFilled() = profileList.let {
    var requiredMobileOk = false
    var requiredEmailOk = false

    var requiredAddressOk = false

    // required fields
    it.firstOrNull { it.type == ProfileFieldType.MOBILE }?.let {
        requiredMobileOk = it.value.trim().isNotEmpty()
    }
    it.firstOrNull { it.type == ProfileFieldType.EMAIL }?.let {
        requiredEmailOk = it.value.trim().isNotEmpty()
    }
    it.firstOrNull { it.type == ProfileFieldType.HOME_ADDRESS }?.let {
        // OR-ing with the current flag keeps a filled home address from being reset by a blank
        // office address, so the order of these two lookups does not change the result.
        requiredAddressOk = it.value.trim().isNotEmpty() || requiredAddressOk
    }
    it.firstOrNull { it.type == ProfileFieldType.OFFICE_ADDRESS }?.let {
        requiredAddressOk = it.value.trim().isNotEmpty() || requiredAddressOk
    }

    return@let requiredMobileOk && requiredEmailOk && requiredAddressOk
}

/**
 * isJunior is passed to fieldList, which drops the phone, fax and office rows for junior members.
 */
fun QuasarixMemberInfoModel.toQuasarixProfileData(
    isJunior: Boolean,
) = QuasarixProfileData(
    profileList = fieldList(isJunior),
)

/**
 * Lists, in a fixed order, the field types whose isSame flag is false; an empty list means every
 * compared field matched. Only these seven fields are compared, so fax, ETC and card-only types
 * never appear.
 */
private fun DefaultMemberInfo.differentField() =
    mutableListOf<ProfileFieldType>().apply {
        if (!isSameName) add(ProfileFieldType.NAME)
        if (!isSameMobile) add(ProfileFieldType.MOBILE)
        if (!isSameEmail) add(ProfileFieldType.EMAIL)
        if (!isSameHomePhone) add(ProfileFieldType.HOME_PHONE)
        if (!isSameHomeAddress) add(ProfileFieldType.HOME_ADDRESS)
        if (!isSameOfficePhone) add(ProfileFieldType.OFFICE_PHONE)
        if (!isSameOfficeAddress) add(ProfileFieldType.OFFICE_ADDRESS)
    }

/**
 * True only when both name and mobile are empty; either one being present is enough to avoid the
 * FAILURE status.
 */
private fun DefaultMemberInfo.isEmpty() =
    name.isEmpty() && mobile.isEmpty()

/**
 * True when the first part is null, empty or only whitespace. The second and third parts are not
 * checked.
 */
fun MobileModel.isEmpty() = first?.trim()?.isNotEmpty() != true

/**
 * Matches the code by String equality against six STLcnt values; null or any other code falls back
 * to drawable 01. defaultProfileCode uses the same six calls, so image_profile_btm_0N turns into a
 * code that maps back here to image_1_basic_4_profile_profile_0N.
 */
@DrawableRes
fun String?.defaultBigProfileResource() = when (this) {
    STLcnt.STLcol(817837237, -1028774990, byteArrayOf(), -1818417504, false) ->
        R.drawable.image_1_basic_4_profile_profile_01
    STLcnt.STLcoi(149826973, -1470265887, byteArrayOf(), false) ->
        R.drawable.image_1_basic_4_profile_profile_02
    STLcnt.STLcok(-1797452683, byteArrayOf(), -1101209285, -2069723043, false) ->
        R.drawable.image_1_basic_4_profile_profile_03
    STLcnt.STLcoq(-1022234920, 1883359255, 1735432292, byteArrayOf(), 1385716745, false) ->
        R.drawable.image_1_basic_4_profile_profile_04
    STLcnt.STLcoj(byteArrayOf(), 290621063, -1169048675, -1051408357, false) ->
        R.drawable.image_1_basic_4_profile_profile_05
    STLcnt.STLcog(byteArrayOf(), -1859745925, 1868265092, false) ->
        R.drawable.image_1_basic_4_profile_profile_06
    else -> R.drawable.image_1_basic_4_profile_profile_01
}

/**
 * The big and the bottom variants of each image share one description; any other id gets
 * description 1.
 */
@StringRes
fun Int.defaultProfileContentsDescription() = when (this) {
    R.drawable.image_1_basic_4_profile_profile_01 -> R.string.desc_profile_image_1
    R.drawable.image_profile_btm_01 -> R.string.desc_profile_image_1
    R.drawable.image_1_basic_4_profile_profile_02 -> R.string.desc_profile_image_2
    R.drawable.image_profile_btm_02 -> R.string.desc_profile_image_2
    R.drawable.image_1_basic_4_profile_profile_03 -> R.string.desc_profile_image_3
    R.drawable.image_profile_btm_03 -> R.string.desc_profile_image_3
    R.drawable.image_1_basic_4_profile_profile_04 -> R.string.desc_profile_image_4
    R.drawable.image_profile_btm_04 -> R.string.desc_profile_image_4
    R.drawable.image_1_basic_4_profile_profile_05 -> R.string.desc_profile_image_5
    R.drawable.image_profile_btm_05 -> R.string.desc_profile_image_5
    R.drawable.image_1_basic_4_profile_profile_06 -> R.string.desc_profile_image_6
    R.drawable.image_profile_btm_06 -> R.string.desc_profile_image_6
    else -> R.string.desc_profile_image_1
}

/**
 * Only the bottom picker drawables are mapped. Null, the big variants and any other id all give
 * the code for image 01.
 */
fun Int?.defaultProfileCode(): String = when (this) {
    R.drawable.image_profile_btm_01 -> STLcnt.STLcol(817837237, -1028774990, byteArrayOf(), -1818417504, false)
    R.drawable.image_profile_btm_02 -> STLcnt.STLcoi(149826973, -1470265887, byteArrayOf(), false)
    R.drawable.image_profile_btm_03 -> STLcnt.STLcok(-1797452683, byteArrayOf(), -1101209285, -2069723043, false)
    R.drawable.image_profile_btm_04 ->
        STLcnt.STLcoq(-1022234920, 1883359255, 1735432292, byteArrayOf(), 1385716745, false)
    R.drawable.image_profile_btm_05 -> STLcnt.STLcoj(byteArrayOf(), 290621063, -1169048675, -1051408357, false)
    R.drawable.image_profile_btm_06 -> STLcnt.STLcog(byteArrayOf(), -1859745925, 1868265092, false)
    else -> STLcnt.STLcol(817837237, -1028774990, byteArrayOf(), -1818417504, false)
}

/**
 * Membership is decided only by isContractMember.
 */
fun AffiliatesMemberWhether.isMember() = isContractMember

/**
 * The when is exhaustive over AffiliatesType, and each number comes from a string resource
 * resolved through the given context.
 */
fun AffiliatesType.csNumber(context: Context): String = when (this) {
    AffiliatesType.QUASARIX -> context.getString(R.string.profile_company_phone_quasarix)
    AffiliatesType.LIFE -> context.getString(R.string.profile_company_phone_life)
    AffiliatesType.FIRE -> context.getString(R.string.profile_company_phone_fire)
    AffiliatesType.CARD -> context.getString(R.string.profile_company_phone_card)
    AffiliatesType.STOCK -> context.getString(R.string.profile_company_phone_stock)
}

/**
 * Status precedence is FAILURE when the default info isEmpty, whatever the isSame flags say, then
 * NOT_MATCHED when any field differs, else MATCHED. For example, empty name and mobile with one
 * mismatched email still gives FAILURE. The four toAffiliatesProfileData functions differ only in
 * their field list and type tag.
 */
fun CardMemberInfoModel.toAffiliatesProfileData(): AffiliatesProfileData {
    val fieldList = this.fieldList()
    val diffList = default.differentField()

    val status = when {
        default.isEmpty() -> ProfileSectionStatus.FAILURE
        diffList.isNotEmpty() -> ProfileSectionStatus.NOT_MATCHED
        else -> ProfileSectionStatus.MATCHED
    }

    return AffiliatesProfileData(
        type = AffiliatesType.CARD,
        diffField = diffList,
        status = status,
        fieldList = fieldList,
    )
}

/**
 * Same status rules as the card version, using the fire field list with ETC rows.
 */
fun FireMemberInfoModel.toAffiliatesProfileData(): AffiliatesProfileData {
    val fieldList = this.fieldList()
    val diffList = default.differentField()

    val status = when {
        default.isEmpty() -> ProfileSectionStatus.FAILURE
        diffList.isNotEmpty() -> ProfileSectionStatus.NOT_MATCHED
        else -> ProfileSectionStatus.MATCHED
    }

    return AffiliatesProfileData(
        type = AffiliatesType.FIRE,
        diffField = diffList,
        status = status,
        fieldList = fieldList,
    )
}

/**
 * Same status rules, using only the shared rows.
 */
fun LifeMemberInfoModel.toAffiliatesProfileData(): AffiliatesProfileData {
    val fieldList = this.fieldList()
    val diffList = default.differentField()

    val status = when {
        default.isEmpty() -> ProfileSectionStatus.FAILURE
        diffList.isNotEmpty() -> ProfileSectionStatus.NOT_MATCHED
        else -> ProfileSectionStatus.MATCHED
    }

    return AffiliatesProfileData(
        type = AffiliatesType.LIFE,
        diffField = diffList,
        status = status,
        fieldList = fieldList,
    )
}

/**
 * Same status rules, using the stock field list with fax rows.
 */
fun StockMemberInfoModel.toAffiliatesProfileData(): AffiliatesProfileData {
    val fieldList = this.fieldList()
    val diffList = default.differentField()

    val status = when {
        default.isEmpty() -> ProfileSectionStatus.FAILURE
        diffList.isNotEmpty() -> ProfileSectionStatus.NOT_MATCHED
        else -> ProfileSectionStatus.MATCHED
    }

    return AffiliatesProfileData(
        type = AffiliatesType.STOCK,
        diffField = diffList,
        status = status,
        fieldList = fieldList,
    )
}

/**
 * Writes only the member number, the three mobile parts, the email and the home zip, under keys
 * produced by STLcnt calls. With org.json, putting a null value removes the key, so a null email
 * or zip is absent from the output.
 */
fun QuasarixMemberInfoModel.toJsonString() = JSONObject()
    .also {
        it.put(STLcnt.STLcop(-826598289, 1051930272, byteArrayOf(), 894222615, 1479346824, false), mnmCstMngtNo)
        it.put(
            STLcnt.STLcoo(1920408538, byteArrayOf(), 774644884, 1156729119, -132348966, false),
            mobile.firstMobileNumber()
        )
        it.put(
            STLcnt.STLcop(-1454876681, 545557242, byteArrayOf(), 638436426, 475410714, false),
            mobile.secondMobileNumber()
        )
        it.put(
            STLcnt.STLcoo(890121584, byteArrayOf(), -539274001, -1464178666, 1087296225, false),
            mobile.thirdMobileNumber()
        )
        it.put(STLcnt.STLcoi(735515215, 844913875, byteArrayOf(), false), email)
        it.put(STLcnt.STLcoh(1530748638, byteArrayOf(), 674497094, false), homeZip)
    }.toString()

/**
 * The first matching branch wins when callers match results with when on these codes, so the seven
 * strings must stay distinct for each error to reach its own message.
 */
fun ProfileErrorCode.code(): String = when (this) {
    ProfileErrorCode.SUCCESS ->
        STLcnt.STLcon(byteArrayOf(), -1843321083, -936921435, 99320918, 1696734514, false)
    ProfileErrorCode.NO_EXISTS_MOBILE_OR_EMAIL ->
        STLcnt.STLcog(byteArrayOf(), 867678782, 2128485969, false)
    ProfileErrorCode.NO_EXISTS_ADDRESS ->
        STLcnt.STLcol(-1531955419, -1649295704, byteArrayOf(), -855101536, false)
    ProfileErrorCode.DUPLICATE_EMAIL ->
        STLcnt.STLcor(957901850, 1474515918, -1536293246, -740546039, byteArrayOf(), false)
    ProfileErrorCode.MAILING_ADDRESS ->
        STLcnt.STLcor(153692375, -223184650, -632182776, -1987476164, byteArrayOf(), false)
    ProfileErrorCode.DELETE_FAILED_ADDRESS ->
        STLcnt.STLcok(-182419947, byteArrayOf(), 2137687928, -349083402, false)
    ProfileErrorCode.SERVER_ERROR ->
        STLcnt.STLcol(409631164, -361580383, byteArrayOf(), 1500942491, false)
}

/**
 * Exact String equality, with no trimming or case folding.
 */
fun String.isSyncSucceed() = ProfileErrorCode.SUCCESS.code() == this

/**
 * Success requires all six fields to equal the SUCCESS code; any other value, including an
 * unrecognised code, counts as failure.
 */
fun UpdateAffiliatesResult.isSucceed(): Boolean =
    email.isSyncSucceed()
            && mobile.isSyncSucceed()
            && homePhone.isSyncSucceed()
            && homeAddress.isSyncSucceed()
            && officePhone.isSyncSucceed()
            && officeAddress.isSyncSucceed()

/**
 * True only when all six fields carry SERVER_ERROR. A partial server error does not count here,
 * though the per-field messages still report it.
 */
fun UpdateAffiliatesResult.isNetworkError() =
    mobile == ProfileErrorCode.SERVER_ERROR.code()
            && email == ProfileErrorCode.SERVER_ERROR.code()
            && homeAddress == ProfileErrorCode.SERVER_ERROR.code()
            && officeAddress == ProfileErrorCode.SERVER_ERROR.code()
            && homePhone == ProfileErrorCode.SERVER_ERROR.code()
            && officePhone == ProfileErrorCode.SERVER_ERROR.code()

/**
 * Builds one message per category, each from the first matching branch or else the STLcoj
 * fallback, and logs each one with Timber.d. For example, homeAddress MAILING_ADDRESS with
 * officeAddress SUCCESS gives the mailing format string filled with the home address label.
 */
fun UpdateAffiliatesResult.toProfileSyncFailureData(context: Context): ProfileSyncFailureData {
    val logMobileMessage = when (mobile) {
        ProfileErrorCode.NO_EXISTS_MOBILE_OR_EMAIL.code() ->
            context.getString(R.string.sync_profile_result_failure_no_information)
        ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        else -> STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false)
    }.also {
        Timber.d(it)
    }

    // DUPLICATE_EMAIL is checked only for email; the mobile message has no such branch.
    val logEmailMessage = when (email) {
        ProfileErrorCode.NO_EXISTS_MOBILE_OR_EMAIL.code() ->
            context.getString(R.string.sync_profile_result_failure_no_information)
        ProfileErrorCode.DUPLICATE_EMAIL.code() ->
            context.getString(R.string.sync_profile_result_failure_duplicate)
        ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        else -> STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false)
    }.also {
        Timber.d(it)
    }

    val logNetworkMessage = when {
        isNetworkError() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        else -> STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false)
    }.also {
        Timber.d(it)
    }

    // Precedence is a server error on either address, then a missing address, then a mailing
    // conflict, then a delete failure. A mailing conflict on both addresses gives the combined
    // message, and on one address it gives the format string with that field's label. For example,
    // home NO_EXISTS_ADDRESS with office SERVER_ERROR gives the server error message.
    val logAddressMessage = when {
        homeAddress == ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        officeAddress == ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)

        homeAddress == ProfileErrorCode.NO_EXISTS_ADDRESS.code() ->
            context.getString(R.string.sync_profile_result_failure_no_information)
        officeAddress == ProfileErrorCode.NO_EXISTS_ADDRESS.code() ->
            context.getString(R.string.sync_profile_result_failure_no_information)

        homeAddress == ProfileErrorCode.MAILING_ADDRESS.code()
                && officeAddress == ProfileErrorCode.MAILING_ADDRESS.code() ->
            context.getString(R.string.sync_profile_result_failure_mailing_address)
        homeAddress == ProfileErrorCode.MAILING_ADDRESS.code() ->
            context.getString(
                R.string.sync_profile_result_failure_mailing_address_format,
                context.getString(ProfileFieldType.HOME_ADDRESS.labelResource())
            )
        officeAddress == ProfileErrorCode.MAILING_ADDRESS.code() ->
            context.getString(
                R.string.sync_profile_result_failure_mailing_address_format,
                context.getString(ProfileFieldType.OFFICE_ADDRESS.labelResource())
            )

        homeAddress == ProfileErrorCode.DELETE_FAILED_ADDRESS.code() ->
            context.getString(R.string.sync_profile_result_failure_delete_failed_address)
        officeAddress == ProfileErrorCode.DELETE_FAILED_ADDRESS.code() ->
            context.getString(R.string.sync_profile_result_failure_delete_failed_address)
        else -> STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false)
    }.also {
        Timber.d(it)
    }

    // Phone messages report only server errors; every other phone code falls to else.
    val logPhoneMessage = when {
        homePhone == ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        officePhone == ProfileErrorCode.SERVER_ERROR.code() ->
            context.getString(R.string.sync_profile_result_failure_desc)
        else -> STLcnt.STLcoj(byteArrayOf(), 1888448250, -1632398756, 394236524, false)
    }.also {
        Timber.d(it)
    }

    // type carries the affiliate, so each failure entry can be attributed to its source.
    return ProfileSyncFailureData(
        type = affiliate,
        logMobileMsg = logMobileMessage,
        logEmailMsg = logEmailMessage,
        logAddressMsg = logAddressMessage,
        logPhoneMsg = logPhoneMessage,
        logNetworkMsg = logNetworkMessage,
    )
}

/**
 * Drops results whose affiliate is not in affiliatesList, then splits the rest. Succeeded results
 * become affiliate types, and the others become failure data. Duplicate results for one affiliate
 * are kept, and empty input gives two empty lists.
 */
fun List<UpdateAffiliatesResult>.toProfileSyncResultData(
    context: Context,
    affiliatesList: List<AffiliatesType>,
) = filter { it.affiliate in affiliatesList }.let {
    val succeedList = it.filter { it.isSucceed() }.map { it.affiliate }
    val failureList = it.filterNot { it.isSucceed() }.map { it.toProfileSyncFailureData(context) }
    ProfileSyncResultData(
        succeed = succeedList,
        failure = failureList,
    )
}
