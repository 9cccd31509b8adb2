package net.ib.android.smcard.net.dataclass.filedownapi

import com.google.gson.annotations.SerializedName

/** One bank of the bank image list (the open-banking bank code is what the account screen sends). */
data class BankItem(
    @SerializedName("opbk_code") val opbk_code: String? = null,
)
