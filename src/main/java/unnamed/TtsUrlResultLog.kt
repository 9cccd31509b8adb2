/*
 * TTS URL log entry whose default message comes from StringCipher.decode; a null message is passed
 * to TtsLogEntry as an empty string.
 */
package unnamed

import com.quasarix.web.media.log.AITTSLogType
import com.quasarix.web.media.log.ResultLogType

class TtsUrlResultLog(
    resultType: ResultLogType,
    message: String? = StringCipher.decode(-1634987182, -1746703180, ByteArray(0), false),
): TtsLogEntry(AITTSLogType.TTS_URL, resultType, message.orEmpty())
