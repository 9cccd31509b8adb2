/*
 * Holds the profile screen's immutable state: header, header image and Quasarix data, plus four
 * affiliate sections and a list of affiliate types that starts empty. Each affiliate section
 * starts in LOADING status with its own AffiliatesType.
 */
package com.quasarix.profile.presentation.view.data

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.QuasarixProfileData
import com.quasarix.profile.presentation.model.ProfileHeaderData
import com.quasarix.profile.presentation.model.ProfileHeaderImageData
import com.quasarix.profile.presentation.model.ProfileSectionStatus

/**
 * As a data class, it is changed through copy(), so one section can be replaced while the others
 * keep their values. A new default instance shows every affiliate section as loading.
 */
data class ProfileDataState(
    val headerData: ProfileHeaderData = ProfileHeaderData(),
    val headerImageData: ProfileHeaderImageData = ProfileHeaderImageData(),
    val quasarixData: QuasarixProfileData = QuasarixProfileData(),
    val life: AffiliatesProfileData = AffiliatesProfileData(
        type = AffiliatesType.LIFE,
        status = ProfileSectionStatus.LOADING
    ),
    val fire: AffiliatesProfileData = AffiliatesProfileData(
        type = AffiliatesType.FIRE,
        status = ProfileSectionStatus.LOADING
    ),
    val card: AffiliatesProfileData = AffiliatesProfileData(
        type = AffiliatesType.CARD,
        status = ProfileSectionStatus.LOADING
    ),
    val stock: AffiliatesProfileData = AffiliatesProfileData(
        type = AffiliatesType.STOCK,
        status = ProfileSectionStatus.LOADING
    ),
    val affiliatesWhether: List<AffiliatesType> = emptyList()
)
