/*
 * Holds one peer group's walking statistics as parsed by Gson, with step counts as Ints and age
 * group, survey year, percentage, sex and publication flag as Strings.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and any field
 * missing from the JSON keeps its zero or empty value.
 */
data class PeerGrpWakctDto(
    //평균걸음수
    @SerializedName("")
    var avWakN: Int = 0,

    //전체걸음수
    @SerializedName("")
    var cstWklyWakNTot : Int = 0,

    @SerializedName("ageGrp")
    var ageGrp : String = "", //연령대

    @SerializedName("agrgBsdtWnc")
    var agrgBsdtWnc : String = "", //조사년도

    @SerializedName("hgrPct")
    var hgrPct : String = "",  //안정권 비율

    @SerializedName("sex")
    var sex : String = "",  //성별, M,F

    //연도별 최대값
    @SerializedName("")
    var maxvN : Int = 0,

    @SerializedName("srnExpsrYn")
    var srnExpsrYn : String = "", // 통계청공표여부 , N,Y

    )
