/*
 * Holds one deserialized Gson payload whose fields map JSON keys to a ChgDto, an Int count and
 * nested objects, three of which share BannerDto.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.ChgData as ChgDto

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so Gson can
 * build the object and keep these defaults for keys missing from the JSON.
 */
data class HealthHomeDto(
    @SerializedName("chgDto")
    var chgDto: ChgDto = ChgDto(),
    @SerializedName("")
    var criDTotWakct: Int = 0,
    @SerializedName("peerGrpWakctDto")
    var peerGrpWakctDto: PeerGrpWakctDto = PeerGrpWakctDto(),
    @SerializedName("mrktBnnrDto")
    var mrktBnnrDto: BannerDto = BannerDto(),
    @SerializedName("ssBnnrDto")
    var ssBnnrDto: BannerDto = BannerDto(),
    @SerializedName("")
    var wakDailyMisnExcnInfDto: WakDailyMisnExcnInfDto = WakDailyMisnExcnInfDto(),
    @SerializedName("mjlyGudBnnrDto")
    var mjlyGudBnnrDto: BannerDto = BannerDto(),
    @SerializedName("wakNotyDto")
    var wakNotyDto: WakNotyDto = WakNotyDto(),
)
