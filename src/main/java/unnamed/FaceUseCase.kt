package unnamed

import javax.inject.Inject

// Face verification steps of the face certification screen, over FaceCertRepository.
class FaceUseCase @Inject constructor(
    private val repository: FaceCertRepository,
) {
    fun getTermsData() = repository.getTerms()

    fun requestVerifyFace(userId: String, image: String) = repository.verifyFaceCert(userId, image)
}
