package unnamed

import com.quasarix.web.media.log.LogData

fun toLogData(entry: TtsLogEntry): LogData {
    val logData = LogData(
        taskType = entry.taskType.code,
        resultType = entry.resultType.code,
        message = entry.message
    )
    return logData
}
