/*
 * Formats, parses and checks calendar dates kept as strings in fixed SimpleDateFormat patterns,
 * many of them compact digit forms such as yyyyMMdd, and derives ages, day counts and month grids
 * from them. DateUtil holds only constant patterns, so its calls share no state and may come in
 * any order; each method builds its own formatter or Calendar from the given text or the current
 * clock. The age checks run through getAge, which calls getBirthYear to pick the century from a
 * gender code. The String and Date extensions at the end share the parse-then-format path that
 * convertDateFormat uses.
 */
package com.quasarix.util.android

import android.text.TextUtils
import unnamed.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * Patterns are passed straight to SimpleDateFormat; text between fields, as in this one, is
     * printed as it stands.
     */
    const val DATE_FORMAT = "yyyy년 MM월 dd일"
    const val YEAR_MONTH_FORMAT = "yyyyMM"
    const val LAST_CONNECTION_FORMAT = "MM월 dd일 HH:mm"
    const val LAST_CONNECTION_DATA_FORMAT = "yyyyMMddHHmmss"
    /**
     * Pattern letter k counts hours 1 to 24, so the midnight hour prints as 24, not 00.
     */
    const val CURRENT_TIME_FORMAT = "kkmmss"
    const val COMPARE_COMMON_FORMAT = "yy/MM/dd HH:mm:ss"
    const val DETAIL_DATE_FORMAT = "yyyyMMddHHmmssSSS"
    const val COMPARE_COMMON_DETAIL_FORMAT = "yy/MM/dd HH:mm:ss.SSS"
    const val LOG_TIME_FORMAT = "MM/dd HH:mm:ss.SSS"

    const val FORMAT_YYYY_MM_DD = "yyyyMMdd"
    const val FORMAT_YYYY_MM = "yyyyMM"
    const val FORMAT_HH_MM_SS = "HHmmss"
    const val FORMAT_HH_MM_SS_SSS = "HHmmssSSS"
    const val DATA_FORMAT_YMD_DOT = "yyyy.MM.dd"
    const val DATA_FORMAT_MD_DOT = "MM.dd"
    const val DATA_FORMAT_YMD_HM_DOT = "yyyy.MM.dd HH:mm"
    const val DATA_FORMAT_YMD_HMS_DASH = "yyyy-MM-dd HH:mm:ss"
    const val DATA_FORMAT_HM = "HH:mm"
    const val FORMAT_YYYY = "yyyy"
    const val FORMAT_MM = "MM"
    const val FORMAT_DD = "dd"
    const val FORMAT_M = "M"
    const val FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyyMMddHHmmss"
    const val FORMAT_YYYY_M = "yyyyM"
    const val FORMAT_D = "d"

    /**
     * A 6-digit YYMMDD value first gets a century so it can be checked against an 8-digit pattern;
     * non-lenient parsing then rejects impossible dates such as Feb 30, and a parse failure is
     * logged and returns false.
     */
    fun checkDateType(date: String, pattern: String = "yyyyMMdd"): Boolean {
        return try {
            var dateString = date
            if (dateString.length == 6) {
                val yearPattern = "20$dateString"
                // Both sides are 8-digit yyyyMMdd numbers, so a 2000s reading later than today is
                // taken as 1900s: with today 20240301, "990101" becomes 19990101, while "230101"
                // stays 20230101.
                dateString = if (getCurrentDate().toInt() < yearPattern.toInt()) {
                    "19$dateString"
                } else {
                    yearPattern
                }
            }
            val format = SimpleDateFormat(pattern)
            format.isLenient = false
            format.parse(dateString)
            true
        } catch (e: ParseException) {
            Logger.logException(e)
            false
        }
    }

    fun convertDateFormat(dateString: String, inFormat: String, outFormat: String): String {
        // If the input does not parse under inFormat, toDate yields null and the original string
        // comes back unchanged.
        return dateString.toDate(inFormat)?.format(outFormat) ?: dateString
    }

    @Throws(ParseException::class)
    fun convertLastConnectionTime(time: String): String {
        // Turns a yyyyMMddHHmmss stamp into the display form, for example "20240301143005" gives
        // "03월 01일 14:30"; unparsable text throws ParseException.
        val sdf = SimpleDateFormat(LAST_CONNECTION_DATA_FORMAT).parse(time) ?: return "-"
        val transFormat = SimpleDateFormat(LAST_CONNECTION_FORMAT)
        return transFormat.format(sdf)
    }

    fun convertTime(currentTimeMillis: Long): String {
        // Milliseconds since the epoch become a 14-digit yyyyMMddHHmmss string in the device time
        // zone.
        return SimpleDateFormat(LAST_CONNECTION_DATA_FORMAT).format(currentTimeMillis)
    }

    fun convertTimeToString(targetMills: Long): String {
            val sdf = SimpleDateFormat(LOG_TIME_FORMAT)
        return sdf.format(targetMills)
    }

    // 월 시작 요일 수만큼 빈 칸(null)을 채운 뒤 1일부터 말일까지 이어 붙인다
    fun generateCalendarWithoutJavaTime(year: Int, month: Int): List<Int?> {
        // Zero-based weekday of day 1, with Sunday as 0; its value is the number of leading blanks
        // in the grid. For March 2024 it is 5, so the list holds 5 nulls and then 1 to 31, 36
        // entries in all.
        val startDayOfWeek = getStartDayOfWeek(year, month)
        val daysInMonth = getDaysInMonth(year, month)
        val days = mutableListOf<Int?>()

        for (i in 0 until startDayOfWeek) {
            days.add(null)
        }

        // For a month outside 1 to 12 getDaysInMonth gives 0, so only the blanks are returned.
        days.addAll(1..daysInMonth)
        return days
    }

    // Zeller 공식으로 해당 월 1일의 요일을 구한다 (0 = 일요일)
    private fun getStartDayOfWeek(year: Int, month: Int): Int {
        var y = year
        var m = month
        // January and February count as months 13 and 14 of the previous year, as the formula
        // requires.
        if (m < 3) {
            y -= 1
        }
        if (m < 3) {
            m += 12
        }
        val k = y % 100
        val j = y / 100
        // Gives 0 for Saturday through 6 for Friday; for March 2024, k = 24 and j = 20, so 1 + 10
        // + 24 + 6 + 5 + 100 = 146, and 146 % 7 = 6 (Friday).
        val startDayOfWeek = (1 + (13 * (m + 1)) / 5 + k + k / 4 + j / 4 + 5 * j) % 7
        // Shifts the result so Sunday is 0: (6 + 6) % 7 = 5, still Friday.
        return (startDayOfWeek + 6) % 7
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                // Gregorian leap rule: 2024 and 2000 get 29 days, 1900 gets 28.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    29
                } else {
                    28
                }
            }
            else -> 0
        }
    }

    // 생년월일(YYMMDD)과 성별코드로 만 나이를 계산한다
    fun getAge(birthDate: String, genderCd: String, currentDate: String = ""): Int {
        // Returns -1 when input is too short to hold YYMMDD or the gender code is empty, so
        // callers can tell "no age" from a real age of 0.
        if (birthDate.isEmpty() || birthDate.length < 6 || genderCd.isEmpty()) {
            return -1
        }

        // An 8-digit yyyyMMdd reference date is used as given; any other length, including the
        // empty default, falls back to today from the device calendar.
        val (curYear, curMonth, curDay) = if (currentDate.length == 8) {
            Triple(
                currentDate.substring(0, 4).toInt(),
                currentDate.substring(4, 6).toInt(),
                currentDate.substring(6, 8).toInt()
            )
        } else {
            val c: Calendar = Calendar.getInstance()
            Triple(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE))
        }

        // 출생 년도
        val birthYear = getBirthYear(birthDate, genderCd.substring(0, 1))
        // Month and day come from YYMMDD positions 2-3 and 4-5; non-digit text throws
        // NumberFormatException, which isJunior and its siblings catch.
        val birthMonth = birthDate.substring(2, 4).toInt()
        val birthDay = birthDate.substring(4, 6).toInt()

        if (birthYear < 0) {
            return -1
        }
        val years = curYear - birthYear
        // Month and day are packed as MMDD so one comparison tells whether the birthday has come
        // yet this year.
        val currentTime = (curMonth * 100) + curDay
        val birthTime = (birthMonth * 100) + birthDay
        // Example: birth "900515", gender "1", reference "20240301" gives 2024 - 1990 = 34, and
        // since 515 > 301 the birthday is still ahead, so 33.
        return if (birthTime > currentTime) {
            years - 1
        } else {
            years
        }
    }

    fun getBeforeDate(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        // Subtracts day days from now, rolling across month and year ends; a negative value moves
        // forward.
        calendar.add(Calendar.DATE, -day)
        return SimpleDateFormat("yyyyMMdd", Locale("ko", "KR")).format(Date(calendar.timeInMillis))
    }

    fun getBirthYear(birth: String, genderCd: String): Int {
        val birthYearPrefix: Int = birth.substring(0, 2).toInt()

        // Gender codes 1, 2, 5 and 6 place the birth in the 1900s and 3, 4, 7 and 8 in the 2000s;
        // every other digit gives -1, which getAge turns into -1.
        return when (genderCd.toInt()) {
            1, 2, 5, 6 -> birthYearPrefix + 1900
            3, 4, 7, 8 -> birthYearPrefix + 2000
            else -> -1
        }
    }

    /**
     * A call with no argument resolves to this overload, not the one below, because Kotlin prefers
     * the candidate that needs no default values.
     */
    fun getCurrentDate(): String {
        val date = Date(System.currentTimeMillis())
        return SimpleDateFormat("yyyyMMdd", Locale("ko", "KR")).format(date)
    }

    fun getCurrentDate(gubun: String = ""): String {
        val c = GregorianCalendar()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DAY_OF_MONTH]
        // Month and day are zero-padded so the result keeps its width: a "-" separator gives
        // "2024-03-01", an empty one gives "20240301".
        val monthString = String.format(Locale.getDefault(), "%02d", month)
        val dayString = String.format(Locale.getDefault(), "%02d", day)
        return when {
            !TextUtils.isEmpty(gubun) -> {
                "$year$gubun$monthString$gubun$dayString"
            }
            else -> {
                "$year$monthString$dayString"
            }
        }
    }

    fun getCurrentDetailTime(): String {
        return try {
            val sdf = SimpleDateFormat(DETAIL_DATE_FORMAT)
            // Yields a 17-digit timestamp down to milliseconds; any exception is logged and gives
            // an empty string.
            sdf.format(System.currentTimeMillis())
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }
    }

    fun getCurrentTime(): String {
        val time = Date(System.currentTimeMillis())
        return SimpleDateFormat(CURRENT_TIME_FORMAT, Locale("ko", "KR")).format(time)
    }

    fun getCurrentTimeWithIndex(format: String, indexType: Int, index: Int) : String {
        return getCurrentTimeWithIndex(format, indexType, index, time = System.currentTimeMillis())
    }

    /**
     * indexType 1 sets the year to index outright, 2 adds index months and 4 adds index weeks; any
     * other type leaves the time unchanged. Month steps keep the day inside the target month, so
     * Mar 31 minus one month is Feb 29 in 2024.
     */
    fun getCurrentTimeWithIndex(format: String, indexType: Int, index: Int, time:Long) : String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time


        when (indexType) {
            1 -> calendar.set(Calendar.YEAR, index)
            2 -> calendar.add(Calendar.MONTH, index)
            4 -> calendar.add(Calendar.WEEK_OF_MONTH, index)
        }
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    fun getCurrentYear(): String {
        return Calendar.getInstance().get(Calendar.YEAR).toString()
    }

    fun getCurrentYearMonth(): String {
        val time = Date(System.currentTimeMillis())
        return SimpleDateFormat(YEAR_MONTH_FORMAT, Locale("ko", "KR")).format(time)
    }

    fun getDateWithNextDate(nextDate: Int = 0): String{
        val calendar = Calendar.getInstance()
        // A positive nextDate moves forward and a negative one backward, crossing month and year
        // ends.
        calendar.add(Calendar.DATE, nextDate)

        val simpleDateFormat = SimpleDateFormat(FORMAT_YYYY_MM_DD)

        return simpleDateFormat.format(calendar.time)
    }

    fun getFormattedDate(time: Long = System.currentTimeMillis(), format: String): String {
        return SimpleDateFormat(format, Locale("ko", "KR")).format(Date(time))
    }

    fun getKoreanTime(time: Long, format: String = "yyyyMMdd"): String {
        val sdf = SimpleDateFormat(format, Locale.KOREA)
        // Fixing the zone makes the result independent of the device time zone.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul") // 한국 시간대로 고정
        return sdf.format(time)
    }

    /**
     * Walks back count months from this month and splits them by year: the first list holds months
     * from earlier years and the second those from the current year, each oldest first. In March
     * 2024 with count 4 the second list is 1월, 2월, 3월 and the first holds only 12월.
     */
    fun getLastMonths(count: Int = 12, appendSuffix: Boolean = true): Pair<List<String>, List<String>> {
        val lastTwelveMonths = mutableListOf<String>()
        val lastTwelveMonthsYear = mutableListOf<String>()
        val currentYear = getTodayWithFormat("yyyy") // 현재 연도 구하기

        for (i in 0 until count) {
            val year = getCurrentTimeWithIndex("yyyy", 2, -i) // YYYY
            val month = getCurrentTimeWithIndex(if (appendSuffix) "M월" else "M", 2, -i)
            if (year == currentYear) {
                lastTwelveMonthsYear.add(month)
            } else {
                lastTwelveMonths.add(month)
            }
        }

        // Both lists are built newest first, so reversing them gives chronological order.
        return Pair(lastTwelveMonths.reversed(), lastTwelveMonthsYear.reversed())
    }

    fun getFirstDayOfMonthWithIndex(inputDateStr: String, inputFormat: String = "yyyyMM", index: Int = 0): Int {
        val simpleDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        val date = simpleDateFormat.parse(inputDateStr)

        date?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.add(Calendar.MONTH, index)
            // Returns Calendar.DAY_OF_WEEK, so Sunday is 1 and Saturday 7, unlike the zero-based
            // getStartDayOfWeek. An unparsable input throws ParseException.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            
            return calendar.get(Calendar.DAY_OF_WEEK)
        } ?: return 0
    }

    fun getLastDayOfMonthWithIndex(inputDateStr: String, inputFormat: String = "yyyyMM", index: Int = 0): Int {
        val simpleDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        val date = simpleDateFormat.parse(inputDateStr)

        date?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.add(Calendar.MONTH, index)
            // Length of the month index months after the parsed one: "202401" with index 1 gives
            // 29.
            val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            return maxDay
        } ?: return 0
    }

    fun getTodayWithCalendar(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val currentYmd = calendar.get(Calendar.DATE)

        // Fields are not zero-padded, so March 1 2024 prints as "2024-3-1".
        return "$year-$month-$currentYmd"
    }

    fun getTodayWithFormat(format: String = DATE_FORMAT): String {
        return SimpleDateFormat(format).format(Date(System.currentTimeMillis()))
    }

    @Throws(ParseException::class)
    fun getDDay(expireDate: String): Int {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        // Dashes are dropped first, so "2024-03-10" and "20240310" both parse.
        val endDate = dateFormat.parse(expireDate.replace("-", ""))?.time
        val now = dateFormat.parse(getCurrentDate())?.time

        return if (endDate == null || now == null) {
            -1
        } else {
            // Both values are local midnights, and the millisecond difference is divided into
            // whole days: with expiry 20240310 and today 20240301 the result is 9, and past dates
            // are negative.
            val diff = endDate - now
            (diff / (1000 * 60 * 60 * 24)).toInt()
        }
    }

    @Throws(ParseException::class)
    fun getMaxDayOfMonth(date: String): Int {
        val calendar = Calendar.getInstance()
        // Only the first six characters count, so "20240215" gives 29 for February 2024.
        calendar.time = SimpleDateFormat("yyyyMM").parse(date.substring(0, 6))!!
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun getYMDTimeInMillis(date: String): Long {
        val calendar = Calendar.getInstance()
        val year = date.substring(0, 4).toInt()
        val month = date.substring(4, 6).toInt() - 1
        val day = date.substring(6, 8).toInt()
        // set changes only year, month and day, so the result keeps the current time of day.
        calendar.set(year, month, day)

        return calendar.timeInMillis
    }

    fun isDateBefore(dateStr1: String, dateStr2: String, format: String = "yyyy.MM.dd"): Boolean {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            val date1 = dateFormat.parse(dateStr1) ?: return false
            val date2 = dateFormat.parse(dateStr2) ?: return false
            // The check is strict: equal dates give false, as does any text that fails to parse.
            date1.before(date2)
        } catch (e: Exception) {
            false
        }
    }

    fun isDateFormat(date: String, format: String = "yyyyMMdd"): Boolean {
        try {
            // 1. 입력값 길이 체크
            if (date.length != format.length) return false

            // 2. Date 포멧 위배 시 에러 발생
            val simpleDateFormatFormat = SimpleDateFormat(format)
            simpleDateFormatFormat.isLenient = false
            simpleDateFormatFormat.parse(date)
            return true
        } catch (e: ParseException) {
            return false
        }
    }

    /**
     * 나이 계산 가능 여부 판별
     *
     * @param birth 생년월일 6자리(YYMMDD)
     * @param regNo 주민등록번호 뒷자리(첫 자리가 성별코드)
     * @param currentDate 나이 계산 기준일(yyyyMMdd, 8자리가 아니면 오늘 날짜)
     * @return Boolean 판별결과
     */
    fun isValidAge(birth: String, regNo: String, currentDate: String = ""): Boolean {
        // checkDateType adds the century to the 6-digit birth value before checking that the date
        // exists.
        if (birth.length != 6 || regNo.isEmpty() || !checkDateType(birth)) {
            return false
        }
        // 나이 계산
        val age = getAge(birth, regNo.substring(0, 1), currentDate)

        // 나이 체크
        return age >= 0
    }

    fun isJunior(birthDate: String, genderCd: String, currentDate: String = ""): Boolean {
        val age = runCatching { getAge(birthDate, genderCd, currentDate) }.getOrDefault(-1)
        // True only for ages 0 to 18; a failed parse or -1 from getAge gives false.
        return age in 0 until 19 // 19세 미만
    }

    fun isJuniorAbove14(birthDate: String, genderCd: String, currentDate: String = ""): Boolean {
        val age = runCatching { getAge(birthDate, genderCd, currentDate) }.getOrDefault(-1)
        return age in 14 until 19 // 14세 이상 19세 미만
    }

    fun isJuniorUnder14(birthDate: String, genderCd: String, currentDate: String = ""): Boolean {
        val age = runCatching { getAge(birthDate, genderCd, currentDate) }.getOrDefault(-1)
        // True for ages 0 to 13.
        return age in 0 until 14
    }

    fun isRange(startDate: String?, endDate: String?): Boolean {
        // A two-argument call resolves to this overload, as it needs no default value.
        val sdf = SimpleDateFormat(LAST_CONNECTION_DATA_FORMAT)

        return try {
            val now = Date()
            val start = startDate?.let {
                // A missing or empty bound is replaced with the current instant, so that side of
                // the check always passes.
                if (it.isEmpty()) {
                    now
                } else {
                    sdf.parse(it) ?: now
                }
            } ?: now
            val end = endDate?.let {
                if (it.isEmpty()) {
                    now
                } else {
                    sdf.parse(it) ?: now
                }
            } ?: now

            // Inclusive on both ends; if start is after end the range is empty and the result is
            // false.
            return now in start..end
        } catch (e: Exception) {
            false
        }
    }

    fun isRange(
        startDate: String?,
        endDate: String?,
        format: String = LAST_CONNECTION_DATA_FORMAT
    ): Boolean {
        // Unlike the overload above, a missing bound here means not in range.
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) return false

        val sdf = SimpleDateFormat(format, Locale.KOREA)

        return try {
            val now = Date()
            val start = sdf.parse(startDate) ?: now
            val end = sdf.parse(endDate) ?: now

            now in start..end
        } catch (e: Exception) {
            false
        }
    }

    fun isRange(
        inputDate: String?,
        startDate: String?,
        endDate: String?,
        format: String = LAST_CONNECTION_DATA_FORMAT
    ): Boolean {
        // Checks a given date rather than the current instant; all three strings use the same
        // format.
        if (inputDate.isNullOrEmpty() || startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) return false

        val sdf = SimpleDateFormat(format, Locale.KOREA)

        return try {
            val now = sdf.parse(inputDate)
            val start = sdf.parse(startDate) ?: now
            val end = sdf.parse(endDate) ?: now

            now in start..end
        } catch (e: Exception) {
            false
        }
    }

    /**
     * YYYYMMDD 형식의 문자열을 Long인 밀리초로 변환
     */
    fun toUtcTimeInMillis(yyyyMMdd: String): Long {
        // Gives midnight UTC of the given date, independent of the device zone: "19700102" yields
        // 86400000.
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.YEAR, yyyyMMdd.substring(0, 4).toInt())
            set(Calendar.MONTH, yyyyMMdd.substring(4, 6).toInt() - 1) // month is 0-based
            set(Calendar.DAY_OF_MONTH, yyyyMMdd.substring(6, 8).toInt())
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        return utcCal.timeInMillis
    }
}

/**
 * "2016/01/11 18:30:05" -> "2016"
 */
fun String.getYear(format: String) = DateUtil.convertDateFormat(this, format, "yyyy")

/**
 * "2016/01/11 18:30:05" -> "01" or "1"
 *
 * if you want get "01" then set isMM true
 */
fun String.getMonth(format: String, isMM: Boolean = false): String {
    // "M" drops the leading zero and "MM" keeps it.
    val zero = if (isMM) {
        "MM"
    } else {
        "M"
    }
    return DateUtil.convertDateFormat(this, format, zero)
}

/**
 * "2016/01/11 18:30:05" -> "11" or "5"
 *
 * if you want get "11" then set isDD true
 */
fun String.getDate(format: String, isDD: Boolean = false): String {
    // "d" drops the leading zero and "dd" keeps it.
    val zero = if (isDD) {
        "dd"
    } else {
        "d"
    }
    return DateUtil.convertDateFormat(this, format, zero)
}

/**
 * Date format
 *
 * @param format    변환할 형식
 * @return 변환된 String
 */
fun Date.format(format: String) = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * String.toDate
 *
 * @param format SimpleDateFormat
 * @return 변환된 Date
 */
fun String.toDate(format: String): Date? = runCatching {
    // Parse errors are caught by runCatching and returned as null rather than thrown.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    sdf.parse(this)
}.getOrNull()
