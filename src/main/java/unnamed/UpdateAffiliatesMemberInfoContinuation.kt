/*
 * Builds an affiliate member-info update request from the domain model and sends it through the
 * repository's profile service. Each of the four affiliate flags depends on whether its
 * AffiliatesType appears in the model's update list. The nested member info and the update time
 * are copied across. Each invocation makes one service call and keeps no state.
 */
package unnamed

import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.profile.data.model.request.UpdateAflcmpItgMbInfReq
import com.quasarix.profile.data.model.request.toRequestModel
import com.quasarix.profile.data.model.response.UpdateAflcmpItgMbInfRes
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.UpdateAffiliatesMemberInfoModel

class UpdateAffiliatesMemberInfoContinuation constructor(
    private val model: UpdateAffiliatesMemberInfoModel,
    private val repository: ProfileRepositoryImpl
) {

    suspend operator fun invoke(): PayloadWrapper<UpdateAflcmpItgMbInfRes> {
        return repository.profileService.updateAflcmpItgMbInf(
            params = model.run {
                UpdateAflcmpItgMbInfReq(
                    slfCntrCstYn = if (AffiliatesType.LIFE in model.updateAffiliatesList)
                        STLcnt.STLcoi(-41681856, -659019067, byteArrayOf(-71), false)
                    else
                        STLcnt.STLcon(byteArrayOf(-2), 197100059, -824102939, -1969684502, 166012182, false),
                    ssfCntrCstYn = if (AffiliatesType.FIRE in model.updateAffiliatesList)
                        STLcnt.STLcoi(-41681856, -659019067, byteArrayOf(-71), false)
                    else
                        STLcnt.STLcon(byteArrayOf(-2), 197100059, -824102939, -1969684502, 166012182, false),
                    hppCntrCstYn = if (AffiliatesType.CARD in model.updateAffiliatesList)
                        STLcnt.STLcoi(-41681856, -659019067, byteArrayOf(-71), false)
                    else
                        STLcnt.STLcon(byteArrayOf(-2), 197100059, -824102939, -1969684502, 166012182, false),
                    sssCntrCstYn = if (AffiliatesType.STOCK in model.updateAffiliatesList)
                        STLcnt.STLcoi(-41681856, -659019067, byteArrayOf(-71), false)
                    else
                        STLcnt.STLcon(byteArrayOf(-2), 197100059, -824102939, -1969684502, 166012182, false),
                    mbInfChQVOV1 = model.updateMemberInfoModel.toRequestModel(),
                    mnmCstInfChDtm = model.updateDateTime
                )
            }
        )
    }
}
