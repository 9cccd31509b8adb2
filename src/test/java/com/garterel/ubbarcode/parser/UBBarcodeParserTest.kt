/*
 * Exercises UBBarcodeParser and Record on CRLF-joined records whose first field names the
 * category. It covers parsing, lookup by category, the cursor, replacing by per-category count,
 * building back to text, and Record's guards on field indexes.
 */
package com.garterel.ubbarcode.parser

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// QR document reader: the payload is CRLF-separated records of pipe-separated fields.
class UBBarcodeParserTest {

    @Test
    fun documentPayloadParsesAndBuildsBack() {
        // The pear record ends in a pipe, so it gets an empty third element, and build must still
        // give back the exact input.
        val payload = "H|doc|1\r\nI|apple|1000\r\nI|pear|2000|\r\nT|3000"
        val parser = UBBarcodeParser(payload)
        assertEquals(4, parser.recordAll.size)
        assertEquals(listOf("apple", "pear"), parser.get("I").map { it.getElement(0) })
        assertArrayEquals(arrayOf("pear", "2000", ""), parser.get("I")[1].elements)
        assertEquals(payload, parser.build())
    }

    @Test
    fun trailingSeparatorsAndEmptyInputAddNoRecords() {
        // The trailing CRLF pairs add no empty records, so only A and B are counted.
        val parser = UBBarcodeParser("A|1\r\nB|2\r\n\r\n")
        assertEquals(2, parser.recordAll.size)
        // parse on empty or null input returns 0 and clears the earlier records, which is why
        // build then gives "".
        assertEquals(0, parser.parse(""))
        assertEquals(0, parser.parse(null))
        assertEquals("", parser.build())
    }

    @Test
    fun elementLineBreaksAreRestored() {
        // A ♬ inside an element is read back as CRLF.
        val record = UBBarcodeParser("M|line1♬line2").current
        assertEquals("line1\r\nline2", record.getElement(0))
    }

    @Test
    fun elementLineBreaksSurviveABuildAndParseAgain() {
        // Build re-encodes the element's CRLF, so the rebuilt text still splits into exactly two
        // records.
        val rebuilt = UBBarcodeParser(UBBarcodeParser("M|line1♬line2\r\nT|1").build())
        assertEquals(2, rebuilt.recordAll.size)
        assertEquals("line1\r\nline2", rebuilt.current.getElement(0))
    }

    @Test
    fun indexSkipsMatchesAndCursorStopsAtTheEnd() {
        val parser = UBBarcodeParser("A|1\r\nB|2\r\nA|3")
        // getIndex(category, n) skips n matches: the second A is at list index 2, and there is no
        // third A, so the result is -1.
        assertEquals(2, parser.getIndex("A", 1))
        assertEquals(-1, parser.getIndex("A", 2))
        assertEquals(-1, parser.getIndex("C"))
        // The cursor starts on record 0, so the first next moves to B at index 1.
        assertEquals("B", parser.next.categoryName)
        assertEquals("A", parser.next.categoryName)
        assertFalse(parser.hasNext())
        // Past the end, next returns null and the cursor stays on the last index, 2.
        assertNull(parser.next)
        assertEquals(2, parser.cursor)
    }

    @Test
    fun replaceOverwritesTheNthRecordOfItsCategory() {
        val parser = UBBarcodeParser("A|1\r\nB|2\r\nA|3")
        val replacement = Record("A|9")
        // Count 1 picks the second A, which sits at list index 2 and is replaced by that same
        // object.
        parser.replace(replacement, 1)
        assertSame(replacement, parser.recordAll[2])
        assertEquals("A|1\r\nB|2\r\nA|9", parser.build())
        // Count 5 has no match and an empty category matches nothing, so the text stays unchanged.
        parser.replace(Record("A|8"), 5)
        parser.replace(Record("|8"), 0)
        assertEquals("A|1\r\nB|2\r\nA|9", parser.build())
    }

    @Test
    fun recordGuardsItsFields() {
        val record = Record("R|a|b")
        assertNull(record.getElement(2))
        // remove(0) blanks the first element instead of dropping it, and replace(5) is ignored,
        // which gives R||c.
        record.remove(0)
        record.replace(1, "c")
        record.replace(5, "x")
        assertEquals("R||c", record.toString())
        assertFalse(Record("").`is`(""))
        assertTrue(record.`is`("R"))
        assertNull(Record(null).getElement(0))
        // The enum's ordinal is used as the index: RUNNABLE has ordinal 1, which selects b.
        assertEquals("b", Record("R|a|b").getElementByOrdianl(Thread.State.RUNNABLE))
    }
}
