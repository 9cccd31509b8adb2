package net.ib.android.smcard.refac.web.data

/**
 * HTML에서 Javascript로 호출되는 각 메소드들  JsExecutor 로 생성
 */

class ProcessJsCommand(
     private val jsExecutor: JsExecutor,
) : ViewCommand() {
    fun getJsExecutor(): JsExecutor {
        return jsExecutor
    }
}
