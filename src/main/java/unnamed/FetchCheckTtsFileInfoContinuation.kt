package unnamed

import com.quasarix.common.data.model.request.TtsFileInfoReq
import com.quasarix.common.data.model.response.TtsFileInfoRes
import com.quasarix.common.domain.model.tts.TtsFileInfoReqData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * Suspend block that asks the API service for the TTS file info described by [ttsFileInfoReqData].
 */
class FetchCheckTtsFileInfoContinuation(
    private val dataSource: CommonRemoteDataSource,
    private val ttsFileInfoReqData: TtsFileInfoReqData,
) : suspend () -> PayloadWrapper<TtsFileInfoRes> {

    override suspend fun invoke(): PayloadWrapper<TtsFileInfoRes> {
        val service = CommonRemoteDataSource.getApisService(dataSource)
        val req = TtsFileInfoReq().toMapper(ttsFileInfoReqData)
        // The first parameter of the service call keeps its default value.
        return service.fetchCheckTtsFileInfo(params = req)
    }
}
