/*
 * A thin layer over FaceCertRepository for face certification. Before delegating, each request
 * method packs every argument with a decoded tag into an Object array and passes it to
 * CallDispatcher2 at its enterSite. It then returns the repository's Flow unchanged. fetchTerms
 * delegates directly, with no dispatch.
 */
package unnamed

import com.quasarix.auth.domain.face.model.SkipFaceCertModel
import com.quasarix.auth.domain.face.model.VerifyFaceCertResultModel
import com.quasarix.common.model.network.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FaceCertRepositoryFacade @Inject constructor(
    private val repository: FaceCertRepository,
) {
    fun skipFaceCert(
        userToken: String,
    ): Flow<RequestResult<SkipFaceCertModel>> {
        // The array size and the slots for the token and its tag are picked from decoded values at
        // runtime. The tag and the value must end up in different slots, or one overwrites the
        // other.
        val tokenTag = StringDecoder.decode(-353434612, -1917334043, byteArrayOf(), 1657996336, false)
        val tokenArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(879069965, 437633831, 2008154832, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        tokenArgs[if (StringDecoder.decode(1041499049, 198514730, byteArrayOf(), 1264676470, false).toInt() > 1) 1 else 0] = userToken
        tokenArgs[if (StringDecoder.decode(byteArrayOf(30), -1561960579, 854446881, -1379734218, false).toInt() > 0) 1 else 0] = tokenTag
        CallDispatcher2.dispatch(
                null,
                CallDispatcher2.enterSite,
                tokenArgs
            )
        // Returns the repository's checkFaceCert Flow. The dispatch above has already run when
        // this method is called, before anyone collects the returned Flow.
        return repository.checkFaceCert(userToken)
    }

    fun verifyFaceCert(
        userToken: String,
        image: String,
    ): Flow<RequestResult<VerifyFaceCertResultModel>> {
        val tokenTag = StringDecoder.decode(-985785761, -155971337, 1418471414, -585988031, byteArrayOf(), false)
        val tokenArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(879069965, 437633831, 2008154832, byteArrayOf(), false).toInt() > 3) 3 else 2
        )
        tokenArgs[if (StringDecoder.decode(1041499049, 198514730, byteArrayOf(), 1264676470, false).toInt() > 1) 1 else 0] = userToken
        tokenArgs[if (StringDecoder.decode(byteArrayOf(30), -1561960579, 854446881, -1379734218, false).toInt() > 0) 1 else 0] = tokenTag
        CallDispatcher2.dispatch(
                null,
                CallDispatcher2.enterSite,
                tokenArgs
            )
        // A second dispatch for the image, built the same way as the token's. The token therefore
        // always reaches the dispatcher before the image does.
        val imageTag = StringDecoder.decode(868978360, -1986518536, 107821510, byteArrayOf(), false)
        val imageArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(879069965, 437633831, 2008154832, byteArrayOf(), false).toInt() <= 3) 2 else 3
        )
        imageArgs[if (StringDecoder.decode(1041499049, 198514730, byteArrayOf(), 1264676470, false).toInt() > 1) 1 else 0] = image
        imageArgs[if (StringDecoder.decode(byteArrayOf(30), -1561960579, 854446881, -1379734218, false).toInt() <= 0) 0 else 1] = imageTag
        CallDispatcher2.dispatch(
                null,
                CallDispatcher2.enterSite,
                imageArgs
            )
        return repository.verifyFaceCert(userToken, image)
    }

    /**
     * Unlike the two request methods, this delegates with no dispatch, and its return type is
     * whatever getTerms returns.
     */
    fun fetchTerms() = repository.getTerms()
}
