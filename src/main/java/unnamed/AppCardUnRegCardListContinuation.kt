/*
 * Fetches the AppCardUnRegCardList result by calling reqAppCardUnRegCardList on the init API.
 */
package unnamed

import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import retrofit2.Response

internal suspend fun ApiRepository.AppCardUnRegCardListContinuation(request: SAPCMM0205S10Req): Response<SAPCMM0205S10Resp> {
    val iai = apiProvider.getInitApi()
    // The endpoint URL comes from ApcApi.API_APC_UNREG_CARD_LIST and is passed in here, so
    // changing that constant changes where this request goes.
    return iai.reqAppCardUnRegCardList(request, ApcApi.API_APC_UNREG_CARD_LIST.url)
}
