package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object SettingsDispatcher {
    const val getSettingsCode: Int = 102001
    const val setBoolSettingCode: Int = 102002
    const val setFlagSettingCode: Int = 102003
    const val setOptionSettingCode: Int = 102004

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        getSettingsCode -> (r as android.webkit.WebView).settings
        setBoolSettingCode -> DispatchSupport.call(r, "setBoolSetting", a)
        setFlagSettingCode -> DispatchSupport.call(r, "setFlagSetting", a)
        setOptionSettingCode -> DispatchSupport.call(r, "setOptionSetting", a)
        else -> null
    }
}
