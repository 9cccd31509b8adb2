/*
 * Turns the next step chosen on the join-terms screen into navigation through the activity's
 * mover. NONE leaves the user on the current screen.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.domain.model.terms.TermsNextStepData
import com.quasarix.mover.TargetType

import unnamed.MoveTarget
import unnamed.StringDecoder

fun JoinTermActivity.handleNextStep(
    data: TermsNextStepData
) {
    when (data) {
        TermsNextStepData.EMAIL_INPUT -> mover.navigate(
            MoveTarget(
                type = TargetType.EMAIL_INPUT,
                context = this
            )
        )
        TermsNextStepData.SIMPLE_PASSWORD_INPUT -> mover.navigate(MoveTarget(TargetType.SIMPLE_PASSWORD_INPUT, this))
        // The flags are picked by parsing a decoded string as an Int, which throws if it is not
        // numeric. For example, 700000000 gives 603979776, and 603979775 or below gives 603979775.
        TermsNextStepData.TUTORIAL -> mover.navigate(
            MoveTarget(
                TargetType.TUTORIAL,
                this,
                flags = if (StringDecoder.decode(byteArrayOf(), -619945445, -837472958, false).toInt() > 603979775) 603979776 else 603979775
            )
        )
        TermsNextStepData.PARENT_INFO_INPUT -> mover.navigate(MoveTarget(TargetType.PARENT_INFO_INPUT, this))
        TermsNextStepData.NONE -> Unit
    }
}
