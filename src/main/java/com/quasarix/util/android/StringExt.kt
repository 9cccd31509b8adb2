/*
 * Top-level extension functions that validate, format and mask strings, plus small JSON, URI and
 * Y/N helpers. Each function stands alone and keeps no state, so no call order matters. A few
 * build on others: toMaskedEmail runs verifyEmail first. Several formatters and maskers return the
 * input unchanged when its shape is not one they handle.
 */
package com.quasarix.util.android

import android.net.Uri
import android.telephony.PhoneNumberUtils
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject
import unnamed.Logger

// 마지막 글자가 받침이 있는 한글인지 여부
fun String.checkFinalConsonant(): Boolean {
    val lastChar = this.lastOrNull() ?: return false
    if (lastChar in '가'..'힣') {
        // Syllables start at 가 as 21 vowels by 28 finals, so the offset mod 28 is the final index
        // and 0 means none. For example, 각 gives 1 and true, while 가 gives 0 and false.
        return (lastChar.code - '가'.code) % (21 * 28) % 28 != 0
    }
    return false
}

// 사업자등록번호 유효성 체크
fun String.checkBizNo(): Boolean {
    if (this.isEmpty() || this.length != 10) return false
    // Non-digit characters at positions 3–4 make toInt throw NumberFormatException rather than
    // return false.
    if (this.substring(3, 5).toInt() in 81..87) return false
    val factors = "137137135"
    // Weights digits 0–8 by 1,3,7,1,3,7,1,3,5; for "1234567890" the sum is 165.
    val sum = factors.indices.sumOf {
        (this[it] - '0') * (factors[it] - '0')
    }
    // Adds the tens digit of digit 8 times 5: 9*5=45 adds 4, giving 169.
    val divSum = (this[8] - '0') * 5 / 10
    // The expected digit is 10 minus the total's last digit, with 10 folded to 0; 169 expects 1,
    // so "1234567890" fails.
    val mod = (10 - (sum + divSum) % 10) % 10
    return mod == this[9] - '0'
}

// 주민번호, 외국인번호 유효성 체크
fun String.checkRegNo(): Boolean {
    if (this.isEmpty() || this.length != 13) return false
    var sum = 0

    for (i in 0 until this.length - 1) {
        // 각 번호에 2,3,4,5,6,7,8,9,2,3,4,5 를 곱해 더한다.
        val multiplier = (i + 2).takeIf { i < 8 } ?: (i - 6)
        sum += multiplier * (this[i] - '0')
    }
    // 7번째 자리가 5~8이면 외국인번호, 그 외에는 주민번호이다.
    val checkVal = when (this[6] - '0') {
        in 5..8 -> 13  // 외국인
        else -> 11     // 주민
    }
    // checkVal에서 합계를 11로 나눈 나머지를 빼고, 그 결과를 10으로 나눈 나머지가 Check Digit와 같으면 통과한다.
    val chkDigit = (checkVal - sum % 11) % 10

    return (this[this.length -1] - '0') == chkDigit
}

fun String.decodeXss(originStr: String) = originStr
    .replace("", "")
    .replace("&#x27;", "'")
    .replace("&amp;", "&")
    .replace("&quot;", "\"")
    .replace("&lt;", "<")
    .replace("&gt;", ">")
    .replace("&#x2F;", "/")
    .replace("</span>", "'")

fun JSONObject.getStringWithDefault(key: String, defaultValue: String = ""): String {
    // Android's optString yields an empty string for a missing key, so a missing value and an
    // empty value both fall back to defaultValue.
    val value: String? = optString(key)
    return if (value.isNullOrEmpty()) defaultValue else value
}

/**
 * 포맷형태의 날짜문자열 반환
 */
fun String.formatDate(separator: String = "."): String {
    // Only lengths 6 and 8 are split, as 2-2-2 or 4-2-2; "12345678" becomes "1234.56.78".
    return when (length) {
        6 -> {
            "${substring(0, 2)}${separator}${substring(2, 4)}${separator}${substring(4)}"
        }
        8 -> {
            "${substring(0, 4)}${separator}${substring(4, 6)}${separator}${substring(6)}"
        }
        else -> this
    }
}

/**
 * URL에서 화면 ID 추출하기
 *
 * 예) .../mop/screenId => screenId 리턴
 */
fun String.extractScreenIdFromUrl(): String {
    val uri = Uri.parse(this)
    // A trailing slash leaves an empty last segment, so the result is an empty string.
    val screenId = uri.path?.split("/")?.lastOrNull()
    return if (screenId.isNullOrBlank()) "" else screenId
}

fun String.toFormatDigits(digits: Int = 3): String {
    // Only ASCII digits are kept, so "-12.5" is formatted as "125".
    val digitsOnly = this.filter {
        Regex("^[0-9]").matches(it.toString())
    }
    if (digitsOnly.isEmpty()) {
        return this
    }

    var formatted = ""
    var index = 0
    digitsOnly.reversed().forEach { char ->
        formatted += char
        // Walks the digits from the right, adding a comma after each full group except at the end.
        // "1234567" builds "765,432,1", which reverses to "1,234,567". A digits value of 0 throws
        // ArithmeticException.
        if (index % digits == digits - 1 && index < digitsOnly.length - 1) {
            formatted += ","
        }
        index++
    }
    return formatted.reversed()
}

fun String.toMaskedAddress(): String {
    return this.replace(Regex("\\d"), "*")
}

fun String.toMaskedName(): String {
    if (this.isEmpty()) {
        return ""
    } else if (this.length == 1) {
        return "*"
    } else if (this.length == 2) {
        return "${this.first()}*"
    } else {
        return "${this.first()}${"*".repeat(this.length - 2)}${this.last()}"
    }
}

fun String?.toYNBoolean(): Boolean {
    // Only an exact, case-sensitive "Y" is true; null and "y" are false.
    return this == "Y"
}

fun Boolean.toYNString(): String = if (this) "Y" else "N"

/**
 * 정규식 기반 이메일 검증
 */
fun String.verifyEmail(): Boolean {
    val regex = "[A-Z0-9a-z.,_-]+@[A-Z0-9a-z\\.\\,\\_\\-]+\\.[A-Za-z]{1,6}\$"
    return Regex(regex).matches(this)
}

/**
 * 이메일 마스킹 처리
 */
fun String.toMaskedEmail(): String {
    if (!this.verifyEmail()) {
        return this
    }

    val atIndex = this.indexOf("@")
    if (atIndex <= 2) {
        return this
    }

    val firstTwo = this.substring(0, 2)
    val masked = "*".repeat(atIndex - 2)
    val domain = this.substring(this.indexOf("@"))

    return "$firstTwo$masked$domain"
}


fun String.toMaskedPhoneNumber(separator: String = "-"): String {
    // An unsupported digit count returns the original string, not the cleaned digits.
    val cleaned = this.filter { it.isDigit() }
    val area: String
    val prefix: String
    val suffix: String

    when {
        // 일반적인 휴대폰 번호: 11자리 (010-1234-5678)
        cleaned.length == 11 && !cleaned.startsWith("02") -> {
            area = cleaned.substring(0, 3)
            prefix = "****"
            suffix = cleaned.substring(7, 11)
        }

        // 서울 지역번호: 10자리 (02-1234-5678)
        cleaned.length == 10 && cleaned.startsWith("02") -> {
            area = cleaned.substring(0, 2)
            prefix = "****"
            suffix = cleaned.substring(6, 10)
        }

        // 그 외 지역번호: 10자리 (031-123-4567)
        cleaned.length == 10 -> {
            area = cleaned.substring(0, 3)
            prefix = "***"
            suffix = cleaned.substring(6, 10)
        }

        // 서울 지역번호: 9자리 (02-123-4567)
        cleaned.length == 9 && cleaned.startsWith("02") -> {
            area = cleaned.substring(0, 2)
            prefix = "***"
            suffix = cleaned.substring(5, 9)
        }

        // 지원하지 않는 형식
        else -> return this
    }

    // For example, "0311234567" gives "031-***-4567".
    return "$area$separator$prefix$separator$suffix"
}

fun String.toSafeJsonString(): String {
    return replace("'", "").replace("\"", "").replace("\\", "")
}

fun String.convertPayCarrierCd(): String {
    // "04" becomes "4" and then maps to "5"; "123" becomes "23" and passes through unmapped.
    val target = if (length > 1) drop(1) else this
    val converted = when (target) {
        "4" -> "5"
        "5" -> "6"
        "6" -> "7"
        else -> target
    }
    Logger.ErrorLogger.log(log = "convertPayCarrierCd $target to $converted")
    return converted
}

/**
 * 전화번호 형식으로 변환
 */
fun String.phoneFormat(): String = PhoneNumberUtils.formatNumber(this, Locale.KOREA.country)

/**
 * 공백 포함 여부
 */
fun String.isExistBlank() = length != replace(" ", "").trim().length

/**
 * 사용가능 문자열(영문,한글,공백) 여부
 */
fun String.isLetter(): Boolean {
    // Because of the +, an empty string is false. Hangul compatibility consonants and complete
    // syllables are accepted.
    return Pattern.compile("^[a-zA-Z\u3131-\u314e\uac00-\ud7a3\u318d ]+\$").matcher(this).matches()
}

/**
 * 단어 여부(영문, 한글)
 */
fun String.isWord(): Boolean {
    return Pattern.compile("^[a-zA-Z\uac00-\ud7a3\u318d ]+\$").matcher(this).matches()
}

/**
 * 휴대전화 번호 여부
 */
fun String.isPhoneNumber(): Boolean {
    // Accepts only unseparated 10- or 11-digit numbers starting with 010.
    return Pattern.compile("^010(?:\\d{3}|\\d{4})\\d{4}\$").matcher(this).matches()
}

/**
 * Any exception from substring, such as an out-of-range or reversed index, yields defaultValue.
 */
fun String.safeSubstring(startIndex: Int, endIndex: Int, defaultValue: String = ""): String =
    runCatching { substring(startIndex, endIndex) }.getOrDefault(defaultValue)
