package net.ib.android.smcard.net.dataclass.filedownapi

import com.google.gson.annotations.SerializedName

/** 은행 이미지 리스트 */
data class BankImageList(
    @SerializedName("list") val list : List<BankItem>
)
