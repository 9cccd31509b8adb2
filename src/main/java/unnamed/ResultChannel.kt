/*
 * Sends TTS log entries to the repository as LogData on the injected scope and ignores every other
 * entry type. Each send runs in its own launched coroutine.
 */
package unnamed

import com.quasarix.web.media.log.LogData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 로그 전송 클래스
 * TTS 로그 항목을 LogData로 변환해 전송
 */
class ResultChannel @Inject constructor(
    private val scope: CoroutineScope,
    private val repository: AffiliateUseCase
) {
    /**
     * 로그 전송
     */
    private fun sendLog(data: LogData) {
        scope.launch {
            // The empty collect() only runs the returned flow to trigger the request; its emitted
            // values are discarded.
            repository.queryStandardCountDetailed(
                data.taskCode,
                data.resultCode,
                data.description ?: STLcnt.STLcoh(2099860537, ByteArray(0), -564614619, false)
            ).collect()
        }
    }

    // 전송 대상이 아닌 항목은 무시
    private fun skip() {
    }

    fun log(item: LogEntry) {
        when(item) {
            is TtsLogEntry -> {
                sendLog(toLogData(item))
            }
            else -> {
                skip()
            }
        }
    }
}
