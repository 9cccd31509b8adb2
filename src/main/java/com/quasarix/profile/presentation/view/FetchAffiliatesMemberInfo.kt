/*
 * Applies the affiliates member-info result to the profile state. Each of the four affiliate
 * sections takes data from the response only when its type is in affiliatesList; an affiliate not
 * listed is marked NO_INFORMATION whatever the result. On error the listed sections become FAILURE
 * instead. Both paths replace all four sections in one update, so no section keeps data from an
 * earlier call.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.profile.domain.model.AffiliatesMemberInfoModel
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.model.AffiliatesProfileData
import com.quasarix.profile.presentation.model.ProfileSectionStatus
import com.quasarix.profile.presentation.util.toAffiliatesProfileData
import com.quasarix.profile.presentation.view.data.ProfileDataState
import kotlinx.coroutines.flow.update
import unnamed.Logger
import unnamed.StringDecoder

// Affiliates missing from affiliatesList are shown as having no information.
internal inline fun ProfileViewModel.fetchAffiliatesMemberInfo(
    affiliatesList: List<AffiliatesType>,
    result: RequestResult<AffiliatesMemberInfoModel>
) {
    result.onSuccess { data: AffiliatesMemberInfoModel ->
        Logger.loge(
            StringDecoder.decode(52273620, 186529322, byteArrayOf(), false),
            "fetchAffiliatesMemberInfo succeed : ${data}"
        )

        // With affiliatesList [LIFE, CARD], life and card come from the response, while fire and
        // stock get NO_INFORMATION and the other defaults of AffiliatesProfileData.
        val life = if (affiliatesList.contains(AffiliatesType.LIFE)) data.life.toAffiliatesProfileData() else AffiliatesProfileData(AffiliatesType.LIFE, status = ProfileSectionStatus.NO_INFORMATION)
        val fire = if (affiliatesList.contains(AffiliatesType.FIRE)) data.fire.toAffiliatesProfileData() else AffiliatesProfileData(AffiliatesType.FIRE, status = ProfileSectionStatus.NO_INFORMATION)
        val card = if (affiliatesList.contains(AffiliatesType.CARD)) data.card.toAffiliatesProfileData() else AffiliatesProfileData(AffiliatesType.CARD, status = ProfileSectionStatus.NO_INFORMATION)
        val stock = if (affiliatesList.contains(AffiliatesType.STOCK)) data.stock.toAffiliatesProfileData() else AffiliatesProfileData(AffiliatesType.STOCK, status = ProfileSectionStatus.NO_INFORMATION)

        // Only the four affiliate sections change; the rest of the state is copied over.
        _profileDataState.update { it: ProfileDataState ->
            it.copy(
                life = life,
                fire = fire,
                card = card,
                stock = stock
            )
        }
    }
    result.onError { data: ErrorData, e: Exception? ->
        Logger.loge(
            StringDecoder.decode(52273620, 186529322, byteArrayOf(), false),
            "fetchAffiliatesMemberInfo error : ${data} , ${e}"
        )

        // Listed sections fail and the rest show no information, so the screen can tell a failed
        // call from an affiliate that was never asked for.
        val lifeStatus = if (affiliatesList.contains(AffiliatesType.LIFE)) ProfileSectionStatus.FAILURE else ProfileSectionStatus.NO_INFORMATION
        val fireStatus = if (affiliatesList.contains(AffiliatesType.FIRE)) ProfileSectionStatus.FAILURE else ProfileSectionStatus.NO_INFORMATION
        val cardStatus = if (affiliatesList.contains(AffiliatesType.CARD)) ProfileSectionStatus.FAILURE else ProfileSectionStatus.NO_INFORMATION
        val stockStatus = if (affiliatesList.contains(AffiliatesType.STOCK)) ProfileSectionStatus.FAILURE else ProfileSectionStatus.NO_INFORMATION

        // The sections are rebuilt from type and status only, so fields from a previous success
        // are cleared.
        _profileDataState.update { it: ProfileDataState ->
            it.copy(
                life = AffiliatesProfileData(AffiliatesType.LIFE, status = lifeStatus),
                fire = AffiliatesProfileData(AffiliatesType.FIRE, status = fireStatus),
                card = AffiliatesProfileData(AffiliatesType.CARD, status = cardStatus),
                stock = AffiliatesProfileData(AffiliatesType.STOCK, status = stockStatus)
            )
        }
    }
}
