/*
 * Closed set of four actions, each with its own payload, so an exhaustive when over them needs no
 * else branch.
 */
package com.quasarix.core_libs.selvedex

sealed class SelveDexAction {
    class Event(val eventName: String, val property: String, val data: Any) : SelveDexAction()
    class Login(val loginId: String) : SelveDexAction()
    class SignUp(val property: String, val data: String) : SelveDexAction()
    class SignOut(val property: String, val data: Any) : SelveDexAction()
}
