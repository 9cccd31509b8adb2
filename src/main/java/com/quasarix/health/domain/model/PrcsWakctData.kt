/*
 * Holds serializable step-count data: per-date entries, a sync time, an inflow flag and a weekly
 * step total.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every property has a default, so kotlinx.serialization treats each as optional and an empty
 * instance can be built.
 */
@Serializable
data class PrcsWakctData(
    var bsdtWakctList: ArrayList<BsdtWakctData> = arrayListOf<BsdtWakctData>(),
    var wakctSyncrnDtm: String = STLcnt.STLcoh(-1169762510, byteArrayOf(), 2091568813, false), //걸음수 동기화일시
    var wakInYn: String = STLcnt.STLcoh(-1169762510, byteArrayOf(), 2091568813, false), //걸음수 유입여부
    var criDTotWakct: Int = 0, //주일 총보수
)
