package com.quasarix.util.android

/**
 * 입력된 번호의 길이가 10 or 11 의 경우 두번째, 세번째 자리 앞에 하이픈을 추가해 반환해 줌.
 * 그 외에는 입력된 값 그대로 반환해 줌.
 * 예:
 * 01000000000 => 010-0000-0000
 * 010 0000 0000 => 010-0000-0000
 * 0100000000000 => 0100000000000
 */
fun String.formatMobileNumber(): String {
    // Keeps '*' as well as digits, so masked numbers such as "010****0000" are split the same way
    // as plain ones.
    val numberOnly = filter { it.isDigit() || it == '*' }

    return when (numberOnly.length) {
        // Ten characters split 3-3-rest, e.g. "0110000000" becomes 011-000-0000; "02" numbers split 2-4-rest.
        10 -> {
            val cut = if (numberOnly.startsWith("02")) 2 else 3
            val idx1 = numberOnly.substring(0, cut)
            val idx2 = numberOnly.substring(cut, 6)
            val idx3 = numberOnly.substring(6)
            "$idx1-$idx2-$idx3"
        }
        11 -> {
            val idx1 = numberOnly.substring(0, 3)
            val idx2 = numberOnly.substring(3, 7)
            val idx3 = numberOnly.substring(7)
            "$idx1-$idx2-$idx3"
        }
        else -> {
            // Returns the original input, not the filtered text, so any spaces or hyphens in it
            // are kept.
            this
        }
    }
}

/**
 * If the input was not reformatted, the first part is the whole input and the second and third
 * parts are "", unless the input already contained hyphens.
 */
fun String.firstMobileNumber(): String = formatMobileNumber().split("-").getOrNull(0) ?: ""

fun String.secondMobileNumber(): String = formatMobileNumber().split("-").getOrNull(1) ?: ""

fun String.thirdMobileNumber(): String = formatMobileNumber().split("-").getOrNull(2) ?: ""

/**
 * 입력된 번호가 아래 형식에 해당하는 경우 하이픈을 추가해 반환해 줌.
 * - 11자리(02, 01 로 시작하지 않음): 3-4-나머지
 * - 10자리: 02 로 시작하면 2-4-나머지, 그 외 3-3-나머지
 * - 9자리(02 로 시작): 2-3-나머지
 * 그 외에는 입력된 값 그대로 반환해 줌.
 * 예:
 * 03100000000 => 031-0000-0000
 * 0200000000 => 02-0000-0000
 * 0310000000 => 031-000-0000
 * 01000000000 => 01000000000
 */
fun String.formatPhoneNumber(): String {
    val numberOnly = filter { it.isDigit() || it == '*' }

    return when {
        // Eleven characters starting with "02" or "01" fall through to the else branch unchanged.
        numberOnly.length == 11 && !numberOnly.startsWith("02") && !numberOnly.startsWith("01") -> {
            val idx1 = numberOnly.substring(0, 3)
            val idx2 = numberOnly.substring(3, 7)
            val idx3 = numberOnly.substring(7)
            "$idx1-$idx2-$idx3"
        }
        // Must stay above the plain ten-character case, otherwise "02" numbers would be split
        // 3-3-rest.
        numberOnly.length == 10 && numberOnly.startsWith("02") -> {
            val idx1 = numberOnly.substring(0, 2)
            val idx2 = numberOnly.substring(2, 6)
            val idx3 = numberOnly.substring(6)
            "$idx1-$idx2-$idx3"
        }
        numberOnly.length == 10 -> {
            val idx1 = numberOnly.substring(0, 3)
            val idx2 = numberOnly.substring(3, 6)
            val idx3 = numberOnly.substring(6)
            "$idx1-$idx2-$idx3"
        }
        numberOnly.length == 9 && numberOnly.startsWith("02") -> {
            val idx1 = numberOnly.substring(0, 2)
            val idx2 = numberOnly.substring(2, 5)
            val idx3 = numberOnly.substring(5)
            "$idx1-$idx2-$idx3"
        }
        else -> {
            this
        }
    }
}

val String.isMobileNumber get() = startsWith("01") && length >= 10 && length <= 11

/**
 * True whenever the result has a hyphen after the first character, including input returned
 * unchanged that already had one.
 */
val String.isValidPhoneNumber get() = formatPhoneNumber().indexOf("-") > 0
