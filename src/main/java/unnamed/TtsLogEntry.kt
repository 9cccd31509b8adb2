/*
 * Defines text-to-speech log entries, each carrying a task type, a result type and a message with
 * a default.
 */
package unnamed

import com.quasarix.web.media.log.AITTSLogType
import com.quasarix.web.media.log.ResultLogType

/**
 * Always logs with task type PLAY_MEDIA; callers supply only the result type and, optionally, a
 * message.
 */
class PlayMediaLogEntry(
    resultType: ResultLogType,
    message: String = StringDecoder.decodeStr19(
        -1654132826,
        ByteArray(0),
        -1614528894,
        -1087227587,
        -833386954,
        false,
    )
) : TtsLogEntry(
    AITTSLogType.PLAY_MEDIA,
    resultType,
    message
)

sealed class TtsLogEntry(
    val taskType: AITTSLogType,
    val resultType: ResultLogType,
    val message: String = StringTable.decode(354161021, ByteArray(0), -196970081, 447119622, -1347664165, false),
) : LogEntry
