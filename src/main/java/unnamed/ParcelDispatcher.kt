package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ParcelDispatcher {
    const val READ_STRING: Int = 81001
    const val WRITE_STRING: Int = 81002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        READ_STRING -> if (r is android.os.Parcel) r.readString() else DispatchSupport.call(r, "readString", a)
        WRITE_STRING -> { (r as android.os.Parcel).writeString(a[0] as String?); null }
        else -> null
    }
}
