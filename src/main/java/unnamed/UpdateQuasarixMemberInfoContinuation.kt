/*
 * Sends a member-info change by converting the UpdateMemberInfoModel into its request form,
 * posting it through the repository's profile service, and returning the payload wrapper.
 */
package unnamed

import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.profile.data.model.request.toRequestModel
import com.quasarix.profile.data.model.response.MbInfChRes
import com.quasarix.profile.domain.model.UpdateMemberInfoModel

class UpdateQuasarixMemberInfoContinuation constructor(
    private val repository: ProfileRepositoryImpl,
    private val model: UpdateMemberInfoModel
) {

    suspend operator fun invoke(): PayloadWrapper<MbInfChRes> {
        return repository.profileService.updateMbInf(
            params = model.toRequestModel()
        )
    }
}
