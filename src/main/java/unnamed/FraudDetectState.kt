package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetFraudDetectInfoData

// The bridge command that asks for the fraud detection info, with its request data.
class FraudDetectState(
    private val parent: JsCommand,
    private val fraudDetectInfo: GetFraudDetectInfoData
) : BaseModel() {

    fun getParent(): JsCommand = parent

    fun getFraudDetectInfo(): GetFraudDetectInfoData = fraudDetectInfo
}
