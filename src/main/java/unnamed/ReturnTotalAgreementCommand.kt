/*
 * Pairs a bridge command with the TotalAgreeData that came with it.
 */
package unnamed

import com.quasarix.common.model.terms.TotalAgreeData

class ReturnTotalAgreementCommand(val command: JsCommand, val data: TotalAgreeData) : BaseModel()
