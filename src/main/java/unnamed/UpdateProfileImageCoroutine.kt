package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.profile.data.model.request.UdPrflImgReq
import com.quasarix.profile.domain.model.ImageType
import com.quasarix.profile.domain.model.ProfileModel
import com.quasarix.profile.domain.model.code

class UpdateProfileImageCoroutine(
    private val model: ProfileModel,

            private val repository: ProfileRepositoryImpl
) {

    // Photos are sent by name, other image types as the image data itself.
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        return repository.profileService.updatePrflImgOrDefault(req = if (model.imageType == ImageType.PHOTO) {
            UdPrflImgReq(
                prflImgType = code(model.imageType),
                imageName = model.image,
            )
        } else {
            UdPrflImgReq(
                prflImgType = code(model.imageType),
                imageBase64 = model.image,
            )
        })


    }


}
