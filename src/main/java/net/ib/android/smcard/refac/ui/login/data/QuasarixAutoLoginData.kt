package net.ib.android.smcard.refac.ui.login.data

data class QuasarixAutoLoginData(
    val serialNumber: Int, // QUASARIX 일련번호
    val transactionId: String, // TRANSACTION ID

)
