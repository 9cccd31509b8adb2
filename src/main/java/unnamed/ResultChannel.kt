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
    private val repository: CountRepository
) {
    /**
     * 로그 전송
     */
    private fun sendLog(data: LogData) {
        scope.launch {
            repository.queryStandardCountDetailed(
                data.part1,
                data.part2,
                data.part3 ?: STLcnt.STLcoh(2099860537, ByteArray(0), -564614619, false)
            ).collect()
        }
    }

    // 전송 대상이 아닌 항목은 무시
    private fun skip() {
    }

    fun log(item: LogItem) {
        when(item) {
            is TtsLogEntry -> {
                sendLog(item.toLogData())
            }
            else -> {
                skip()
            }
        }
    }
}
