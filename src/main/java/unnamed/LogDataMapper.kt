/*
 * Copies a TTS log entry's task code, result code and message into LogData.
 */
package unnamed

import com.quasarix.web.media.log.LogData

fun toLogData(entry: TtsLogEntry): LogData {
    val logData = LogData(
        taskCode = entry.taskType.code,
        resultCode = entry.resultType.code,
        description = entry.message
    )
    return logData
}
