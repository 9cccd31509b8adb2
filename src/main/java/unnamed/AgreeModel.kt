/*
 * Holds a JsCommand source together with TotalAgreeData as a BaseModel.
 */
package unnamed

import com.quasarix.common.model.terms.TotalAgreeData

class AgreeModel(val source: JsCommand, val data: TotalAgreeData) : BaseModel()
