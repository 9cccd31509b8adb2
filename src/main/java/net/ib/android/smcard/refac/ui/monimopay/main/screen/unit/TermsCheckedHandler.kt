/*
 * Applies a checkbox change to one terms item, then recomputes a shared MutableState saying
 * whether agreement is allowed.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.MutableState
import com.quasarix.util.log.MLog
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.SimpleTerms

class TermsCheckedHandler(
    private val terms: SimpleTerms,
    private val termsList: List<SimpleTerms>,
    private val isEnableAgree: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        MLog.d(msg = "$checked$terms")
        // Set before the scan so that, if this item is in termsList, its new value counts.
        terms.checked = checked
        // Agreeing is enabled once no mandatory terms are left unchecked
        isEnableAgree.value =
            termsList.none { it.isMandatory && !it.checked }
    }
}
