/*
 * Carries TotalAgreeData as an action; being a data class, it compares by value.
 */
package unnamed

import com.quasarix.common.model.terms.TotalAgreeData

data class OnReturnTotalTermsAgree(
    val totalAgreeData: TotalAgreeData
) : BaseAction()
