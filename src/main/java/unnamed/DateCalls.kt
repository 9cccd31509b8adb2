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
        CALENDAR_FIELD_CHANGE -> { (r as java.util.Calendar).add(a[0] as Int, a[1] as Int); null }
        CALENDAR_FOR_ZONE -> java.util.Calendar.getInstance(a[0] as java.util.TimeZone)
        CALENDAR_TIME -> (r as java.util.Calendar).time
        DATE_MILLIS -> (r as java.util.Date).time
        TIME_ZONE_BY_ID -> java.util.TimeZone.getTimeZone(a[0] as String)
        else -> null
    }
}
