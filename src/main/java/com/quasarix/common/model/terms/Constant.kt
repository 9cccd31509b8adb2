/*
 * Holds six string lists under ClauseSrnID, all created empty by listOf, so any membership check
 * against them is false.
 */
package com.quasarix.common.model.terms

object Constant {
    object ClauseSrnID {
        val lifeMemberTermNoAgree = listOf<String>()
        val fireMemberTermNoAgree = listOf<String>()
        val cardMemberTermNoAgree = listOf<String>()

        val insuranceMemberTerm = listOf<String>()
        val loanMemberTerm = listOf<String>()
        val pensionMemberTerm = listOf<String>()
    }
}
