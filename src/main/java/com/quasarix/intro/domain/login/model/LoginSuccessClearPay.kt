/*
 * Second success outcome, holding the same LoginQuasarixData payload as LoginSuccess.
 */
package com.quasarix.intro.domain.login.model

class LoginSuccessClearPay(
    val data : LoginQuasarixData
) : LoginResults()
