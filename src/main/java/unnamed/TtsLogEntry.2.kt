package unnamed

import com.quasarix.web.media.log.AITTSLogType
import com.quasarix.web.media.log.ResultLogType

sealed class TtsLogEntry(
    val taskType: AITTSLogType,
    val resultType: ResultLogType,
    val message: String = StringTable.decode(354161021, ByteArray(0), -196970081, 447119622, -1347664165, false),
) : LogEntry
