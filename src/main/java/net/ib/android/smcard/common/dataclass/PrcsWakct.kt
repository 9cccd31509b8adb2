/*
 * Pairs a list of BsdtWakctItem records with a wakctSyncrnDtm string; both start empty.
 */
package net.ib.android.smcard.common.dataclass

import com.quasarix.health.domain.model.BsdtWakctData as BsdtWakctItem

data class PrcsWakct(
    var bsdtWakctList: ArrayList<BsdtWakctItem>  = ArrayList(),
    var wakctSyncrnDtm: String = ""
)
