package com.quasarix.util.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The age rules of sign-up (member info, parent consent, join terms): the registration number's gender digit gives
// the century, a birthday not yet reached this year takes a year off, and the age picks the junior group.
class DateUtilTest {

    @Test
    fun theGenderDigitGivesTheCenturyAndTheBirthdayCounts() {
        assertEquals(1985, DateUtil.getBirthYear("850101", "1"))
        assertEquals(1985, DateUtil.getBirthYear("850101", "6"))   // foreign resident, 1900s
        assertEquals(2005, DateUtil.getBirthYear("050101", "4"))
        assertEquals(2005, DateUtil.getBirthYear("050101", "7"))   // foreign resident, 2000s
        assertEquals(-1, DateUtil.getBirthYear("050101", "9"))

        assertEquals(14, DateUtil.getAge("100315", "3", "20250314"))   // one day before the 15th birthday
        assertEquals(15, DateUtil.getAge("100315", "3", "20250315"))
        assertEquals(-1, DateUtil.getAge("1003", "3", "20250315"))
        assertEquals(-1, DateUtil.getAge("100315", "", "20250315"))
    }

    @Test
    fun theAgePicksTheJuniorGroup() {
        assertTrue(DateUtil.isJuniorUnder14("110601", "4", "20250531"))   // 13
        assertFalse(DateUtil.isJuniorAbove14("110601", "4", "20250531"))
        assertTrue(DateUtil.isJuniorAbove14("110601", "4", "20250601"))   // 14
        assertFalse(DateUtil.isJuniorUnder14("110601", "4", "20250601"))

        assertTrue(DateUtil.isJunior("060601", "3", "20250531"))          // 18
        assertFalse(DateUtil.isJunior("060601", "3", "20250601"))         // 19
        assertFalse(DateUtil.isJunior("060601", "1", "20250601"))         // born 1906

        assertFalse(DateUtil.isJunior("", "3", "20250601"))
        assertFalse(DateUtil.isJunior("0606xx", "3", "20250601"))         // unreadable: not a junior
        assertFalse(DateUtil.isJuniorUnder14("110601", "X", "20250601"))
    }

    @Test
    fun anUnknownGenderDigitIsNoValidAge() {
        assertFalse(DateUtil.isValidAge("900101", "9", "20250601"))
    }
}
