/*
 * Sealed set of event values, some carrying a group index, a sub-index within it and a checked
 * flag, so a handler can match them exhaustively with when.
 */
package com.quasarix.monimopay.presentation.register.terms.data

sealed class AllAgreeTermsEvent {
    /**
     * A singleton object, since this event carries no data.
     */
    object AgreeAll : AllAgreeTermsEvent()

    data class AgreeAllGroup(val groupIdx: Int, val isChecked: Boolean) :
        AllAgreeTermsEvent()

    data class AgreeAllCheck(val isChecked: Boolean): AllAgreeTermsEvent()

    data class SelectTerm(
        val groupIdx: Int,
        val subIndex: Int,
        val checked: Boolean
    ) : AllAgreeTermsEvent()

    data class Show(
        val groupIdx: Int,
        val subIndex: Int,
        val checked: Boolean
    ) : AllAgreeTermsEvent()
}
