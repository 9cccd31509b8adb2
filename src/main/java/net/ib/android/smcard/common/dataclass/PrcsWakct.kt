package net.ib.android.smcard.common.dataclass

data class PrcsWakct(
    var bsdtWakctList: ArrayList<BsdtWakctItem>  = ArrayList(),
    var wakctSyncrnDtm: String = ""
)
