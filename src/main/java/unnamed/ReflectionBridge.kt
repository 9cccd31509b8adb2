package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ReflectionBridge {
    const val INIT_CHECK: Int = 90001
    const val INIT_SDK: Int = 90002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        INIT_CHECK -> { com.kakao.sdk.common.KakaoSdk.isLoggingEnabled = a[0] as Boolean; null }
        INIT_SDK -> com.kakao.sdk.common.KakaoSdk.init(a[0] as android.content.Context, a[1] as String, a[2] as String?, a[3] as Boolean?, a[4] as com.kakao.sdk.common.model.ServerHosts?, a[5] as com.kakao.sdk.common.model.ApprovalType?)
        else -> null
    }
}
