package unnamed

import android.app.Application

import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RepositoryAdapter @Inject constructor(application: Application,
                                            private val repository: RetrofitClient): SafeApiCaller(application),
    TossCardRepository {
    override suspend fun reqTossCardRegist(headerMap: Map<String, String>, request: RegTossCardReq): Flow<ResultHandler2<String>> {
        return safePureApiCallToss {
            repository.getInitApi().registerTossCard(headerMap, request.body)
        }
    }

    companion object {
        const val TAG = "STLidx"
    }
}
