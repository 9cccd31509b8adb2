package util

import com.quasarix.util.android.DateUtil as AppDateUtil

class DateUtil {
    companion object {
        // Today as yyyyMMdd.
        @JvmStatic
        fun getToday(): String = AppDateUtil.getDateWithNextDate()

        // Whether now lies between two yyyyMMddHHmmss times (an empty bound is now).
        @JvmStatic
        fun isInPeriod(startDateTime: String?, endDateTime: String?): Boolean =
            AppDateUtil.isRange(startDateTime, endDateTime)

        @JvmStatic
        fun isWithinPeriod(startDateTime: String?, endDateTime: String?): Boolean =
            AppDateUtil.isRange(startDateTime, endDateTime)
    }
}
