/*
 * Builds a profile image update request from the given ProfileModel and sends it through the
 * repository's profileService when the instance is invoked. The awaited PayloadWrapper is returned
 * as-is.
 */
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
        // Only the ImageType.PHOTO check decides which request field receives model.image.
        return repository.profileService.updatePrflImg(params = if (model.imageType == ImageType.PHOTO) {
            UdPrflImgReq(
                mnmPrflImgTpc = model.imageType.code(),
                mnmPrflImgTpcCn = model.image,
            )
        } else {
            // Every non-PHOTO type fills mnmPrflImgFile instead. mnmPrflImgTpc carries the type
            // code in both branches.
            UdPrflImgReq(
                mnmPrflImgTpc = model.imageType.code(),
                mnmPrflImgFile = model.image,
            )
        })


    }


}
