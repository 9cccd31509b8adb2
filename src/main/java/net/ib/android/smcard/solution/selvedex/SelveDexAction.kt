package net.ib.android.smcard.solution.selvedex

/**
 * A closed set of analytics actions: a login with its id, and sign-up, sign-out and named events,
 * each carrying a property and data.
 */
sealed class SelveDexAction {
    class Login(val loginId: String): SelveDexAction()

    class SignUp(
        val property: String,
        val data: String
    ) : SelveDexAction()

    class SignOut(
        val property: String,
        val data: Any
    ) : SelveDexAction()

    class Event(
        val eventName: String,
        val property: String,
        val data: Any
    ) : SelveDexAction()
}
