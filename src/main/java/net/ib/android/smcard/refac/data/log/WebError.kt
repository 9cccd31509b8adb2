package net.ib.android.smcard.refac.data.log

/** Kind of a web view error, as sent in the web view log (WebErrorLogData.errorType). */
enum class WebErrorType(val type: String) {
    WEBVIEW("WEBVIEW"),
    HTTP("HTTP"),
    SSL("SSL")
}

/**
 * 웹뷰 오류: WebViewClient.onReceivedError / onReceivedHttpError / onReceivedSslError 에서 만들어
 * LogRepository.collectWebViewLog 로 보낸다 (getReqParam 이 WebErrorLogData 로 바꾼다).
 */
sealed class WebError {
    abstract val currentUrl: String
    abstract val requestUrl: String
    abstract val errorType: WebErrorType
    abstract val errorCode: Int
    abstract val errorMsg: String
}

data class WebViewError(
    override val currentUrl: String,
    override val requestUrl: String,
    override val errorCode: Int,
    override val errorMsg: String
) : WebError() {
    override val errorType: WebErrorType get() = WebErrorType.WEBVIEW
}

data class WebViewHttpError(
    override val currentUrl: String,
    override val requestUrl: String,
    override val errorCode: Int,
    override val errorMsg: String
) : WebError() {
    override val errorType: WebErrorType get() = WebErrorType.HTTP
}

data class WebViewSslError(
    override val currentUrl: String,
    override val requestUrl: String,
    override val errorCode: Int,
    override val errorMsg: String
) : WebError() {
    override val errorType: WebErrorType get() = WebErrorType.SSL
}
