package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object DateCalls {
    const val CALENDAR_FIELD_CHANGE: Int = 34001
    const val CALENDAR_FOR_ZONE: Int = 34002
    const val CALENDAR_TIME: Int = 34003
    const val DATE_MILLIS: Int = 34004
    const val TIME_ZONE_BY_ID: Int = 34005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CALENDAR_FIELD_CHANGE -> DispatchSupport.call(r, "calendarFieldChange", a)
        CALENDAR_FOR_ZONE -> DispatchSupport.call(r, "calendarForZone", a)
        CALENDAR_TIME -> DispatchSupport.call(r, "calendarTime", a)
        DATE_MILLIS -> DispatchSupport.call(r, "dateMillis", a)
        TIME_ZONE_BY_ID -> DispatchSupport.call(r, "timeZoneBy", a)
        else -> null
    }
}
