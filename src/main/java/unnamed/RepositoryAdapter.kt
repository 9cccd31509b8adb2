/*
 * Repository layer that runs the card-registration call through SafeApiCaller's
 * safePureApiCallToss wrapper and builds an InitApiHolder around the Retrofit client for the
 * request.
 */
package unnamed

import android.app.Application

import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RepositoryAdapter @Inject constructor(application: Application,
                                            private val repository: RetrofitClient): SafeApiCaller(application) {
    /**
     * A new InitApiHolder is built on each call. headerMap is forwarded as given, and the request
     * is converted with getBody() before it is sent.
     */
    suspend fun reqTossCardRegist(headerMap: Map<String, String>, request: RegTossCardReq): Flow<ResultHandler2<String>> {
        return safePureApiCallToss {
            InitApiHolder(repository).getInitApi().reqTossRegCard(headerMap, request.getBody())
        }
    }

    companion object {
        const val TAG = "STLidx"
    }
}
