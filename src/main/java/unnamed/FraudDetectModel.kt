/*
 * Pairs a parent JsCommand with its fraud-detection info data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetFraudDetectInfoData

class FraudDetectModel(val parent: JsCommand, val fraudDetectInfoData: GetFraudDetectInfoData): BaseModel()
