/*
 * Holds a password, a secure string and optional error counts; the nanoTime default for id makes
 * separately built instances compare unequal.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.data

data class QuasarixPayVerifySimplePasswordData(
    val id: Long = System.nanoTime(),
    val password: String = "",
    val secure: String = "",
    val errorData: VerifySimplePasswordErrorData? = null,
)
