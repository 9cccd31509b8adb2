/*
 * Holds one record of String and Int fields as an immutable data class that kotlinx.serialization
 * can encode and decode. Every String field defaults to the result of the same
 * StringDecoder.decode call, and every Int field defaults to 0, so a field left out of the
 * constructor or missing from decoded input takes that default.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The generated serializer keys each property by its name, so renaming a property changes the key
 * expected in serialized data; equals, hashCode and copy cover all thirteen properties.
 */
@Serializable
data class WakDailyMisnExcnInfData(
    val wakDailyMisnTpc: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnNm: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnStrtt: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnEndt: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnByofClYn: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnByofOjpsN: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val trgWakN: Int = 0,
    val achvWakN: Int = 0,
    val wakDailyMisnAchvYn: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnAcr: Int = 0,
    val mjlyAplcYn: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnMjlyTpc: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
    val wakDailyMisnClYn: String = StringDecoder.decode(-1955399461, ByteArray(0), -451359479, -1565414088, 341015402, false),
)
