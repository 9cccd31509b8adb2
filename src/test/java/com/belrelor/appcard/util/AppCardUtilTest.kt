/*
 * Pins AppCardUtil's text and code helpers by example. Before commas are added, spaces and old
 * commas are stripped, so text that is not a number comes back comma-free, for example 1,2a
 * becomes 12a. Comma-grouped text reads back as a number or as -1, and HTML entities turn back
 * into characters.
 */
package com.belrelor.appcard.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric for android.util.Log (MLog) and HtmlCompat.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppCardUtilTest {

    @Test
    fun amountsGetThousandsSeparators() {
        assertEquals("1,234,567", AppCardUtil.getNum3Comma("1234567", false))
        assertEquals("1,234,567", AppCardUtil.getNum3Comma(" 1,234,567 ", true))
        assertEquals("1,234,567.891", AppCardUtil.getNum3Comma("1234567.891", true))
        // The flag decides the fraction: false drops .891 instead of rounding, which would have
        // given 1,234,568.
        assertEquals("1,234,567", AppCardUtil.getNum3Comma("1234567.891", false))
        assertEquals("", AppCardUtil.getNum3Comma("", true))
        assertNull(AppCardUtil.getNum3Comma(null, true))
        // not a number: the comma-free text comes back
        assertEquals("12a", AppCardUtil.getNum3Comma("1,2a", false))
    }

    @Test
    fun amountsWithCommasReadBackAsNumbers() {
        assertEquals(1234567, AppCardUtil.getNumFromStringWithComma(" 1,234,567"))
        assertEquals(-1, AppCardUtil.getNumFromStringWithComma(""))
        assertEquals(-1, AppCardUtil.getNumFromStringWithComma("12a"))
        // This value is too large to read back, so it gives -1, just like text that is not a
        // number.
        assertEquals(-1, AppCardUtil.getNumFromStringWithComma("9,999,999,999"))
    }

    @Test
    fun cardAndAuthCodes() {
        assertTrue(AppCardUtil.isAmericanExpressCard("3712"))
        // The leading digits decide: 34 or 37 count, so a short prefix is enough, while 45 and
        // empty text are refused.
        assertTrue(AppCardUtil.isAmericanExpressCard("34"))
        assertFalse(AppCardUtil.isAmericanExpressCard("4512"))
        assertFalse(AppCardUtil.isAmericanExpressCard(""))
        assertEquals("8", AppCardUtil.getDgtlMmbrCtfDvC(1000))
        assertEquals("2", AppCardUtil.getDgtlMmbrCtfDvC(2100))
        assertEquals("1", AppCardUtil.getDgtlMmbrCtfDvC(3300))
        assertEquals("", AppCardUtil.getDgtlMmbrCtfDvC(4000))
    }

    @Test
    fun escapedTextIsRestored() {
        assertEquals("<a href='x/y'>\"&\"</a>",
            AppCardUtil.decodeXss("&lt;a href=&#x27;x&#x2F;y&#x27;&gt;&quot;&amp;&quot;&lt;&#x2F;a&gt;"))
        // A double-encoded &amp;amp; comes back as a single &, not as &amp;.
        assertEquals("Tom & Jerry's", AppCardUtil.replaceSpecialCharacter("Tom &amp;amp; Jerry&#x27;s"))
    }
}
