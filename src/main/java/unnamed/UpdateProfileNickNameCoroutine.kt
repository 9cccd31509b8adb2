/*
 * Sends the model's nickname to the repository's profileService as a nickname update request when
 * invoked, returning its PayloadWrapper result.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.profile.data.model.request.UdPrflNcknmReq
import com.quasarix.profile.domain.model.ProfileModel

class UpdateProfileNickNameCoroutine(
    private val model: ProfileModel,

    private val repository: ProfileRepositoryImpl
) {


    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        // Only nickName is read from the model.
        return repository.profileService.updatePrflNcknm(params = UdPrflNcknmReq(mnmPrflNcknm = model.nickName)
        )
    }

}
