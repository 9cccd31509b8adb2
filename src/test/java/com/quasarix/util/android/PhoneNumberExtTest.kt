/*
 * Checks the phone-number string extensions on literal inputs: formatMobileNumber splits by
 * length, the first, second and third part getters follow that split, formatPhoneNumber splits by
 * area code, and two properties validate. Each case feeds a plain string and compares the returned
 * text or flag.
 */
package com.quasarix.util.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberExtTest {

    @Test
    fun mobileNumberSplitsByLength() {
        // Spaces are dropped before splitting, so the eleven digits come back as 3-4-4.
        assertEquals("010-1234-5678", "010 1234 5678".formatMobileNumber())
        // Ten digits beginning with 02 split as 2-4-4.
        assertEquals("02-1234-5678", "0212345678".formatMobileNumber())
        // Masked characters count like digits: eleven characters still split as 3-4-4.
        assertEquals("010-****-5678", "010****5678".formatMobileNumber())
        // other lengths come back as given, separators kept
        assertEquals("010-123", "010-123".formatMobileNumber())
    }

    @Test
    fun tenDigitMobileNumberKeepsItsThreeDigitPrefix() {
        // Ten digits not starting with 02 split as 3-3-4.
        assertEquals("011-123-4567", "0111234567".formatMobileNumber())
    }

    @Test
    fun mobileNumberPartsFollowTheFormat() {
        assertEquals("010", "01012345678".firstMobileNumber())
        assertEquals("1234", "01012345678".secondMobileNumber())
        assertEquals("5678", "01012345678".thirdMobileNumber())
        // A number too short for a third part yields an empty string rather than an error.
        assertEquals("", "0101".thirdMobileNumber())
    }

    @Test
    fun phoneNumberSplitsByAreaCode() {
        assertEquals("031-1234-5678", "03112345678".formatPhoneNumber())
        assertEquals("02-1234-5678", "0212345678".formatPhoneNumber())
        assertEquals("031-123-4567", "0311234567".formatPhoneNumber())
        assertEquals("02-123-4567", "021234567".formatPhoneNumber())
        // eleven digits of a mobile or Seoul number are not a phone number
        assertEquals("01012345678", "01012345678".formatPhoneNumber())
        // Nine digits behind a three-digit area code fit no split and come back unchanged.
        assertEquals("031234567", "031234567".formatPhoneNumber())
    }

    @Test
    fun validityChecks() {
        assertTrue("0311234567".isValidPhoneNumber)
        assertFalse("01012345678".isValidPhoneNumber)
        assertTrue("01012345678".isMobileNumber)
        assertFalse("0212345678".isMobileNumber)
        assertFalse("010123456789".isMobileNumber)
    }
}
