/*
 * Checks the barcode Parser's record lookup, cursor and parse reset, and Record's name match and
 * element guards. Records are built and set directly into mRecordList, so no barcode has to be
 * split.
 */
package net.ib.android.smcard.refac.ui.garterel.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// Records are filled through their fields: splitting a barcode needs the hidden separators.
class BarcodeRecordDispatchTest {

    /**
     * Builds a record by setting its name and elements directly.
     */
    private fun record(name: String?, vararg elements: String): Record =
        Record(null).apply { recordName = name; this.elements = arrayOf(*elements) }

    /**
     * Sets the record list directly, skipping parse, and may include null entries.
     */
    private fun parserOf(vararg records: Record?): Parser =
        Parser().apply { mRecordList = arrayListOf(*records) }

    @Test
    fun indexCountsOnlyMatchingRecordsAndSkipsNulls() {
        val a1 = record("A", "1")
        val a2 = record("A", "2")
        val parser = parserOf(a1, null, record("B"), a2)
        assertEquals(0, parser.getIndex("A"))
        // The second "A" is found at raw index 3: nulls and other names take positions but do not
        // count as occurrences.
        assertEquals(3, parser.getIndex("A", 1))
        // There is no third "A", so the answer is -1.
        assertEquals(-1, parser.getIndex("A", 2))
        assertEquals(-1, parser.getIndex("C"))
        // get returns every matching record in list order.
        assertEquals(listOf(a1, a2), parserOf(a1, record("B"), a2).get("A"))
    }

    @Test
    fun cursorStepsForwardAndStopsAtTheLastRecord() {
        val first = record("A")
        val second = record("B")
        val parser = parserOf(first, second)
        assertSame(first, parser.current)
        assertTrue(parser.hasNext())
        // next moves the cursor forward and returns the record there.
        assertSame(second, parser.next)
        assertEquals(1, parser.cursor)
        assertFalse(parser.hasNext())
        // At the last record next returns null and leaves the cursor at 1.
        assertNull(parser.next)
        assertEquals(1, parser.cursor)
        // Setting the cursor back to 0 makes current the first record again.
        parser.cursor = 0
        assertSame(first, parser.current)
    }

    @Test
    fun parsingNothingDropsEarlierRecords() {
        val parser = parserOf(record("A"))
        // Parsing null returns 0 and empties the list, so earlier records are gone.
        assertEquals(0, parser.parse(null))
        assertFalse(parser.hasNext())
        assertEquals(-1, parser.getIndex("A"))
    }

    @Test
    fun recordMatchesByNameAndGuardsItsElements() {
        val r = record("A", "x", "y")
        assertTrue(r.`is`("A"))
        assertFalse(r.`is`("B"))
        // An empty name matches nothing, not even an empty query.
        assertFalse(record("").`is`(""))
        assertEquals("y", r.getElement(1))
        // An index past the elements gives null instead of throwing; so do null elements in the
        // next line.
        assertNull(r.getElement(2))
        assertNull(Record(null).getElement(0))
        // getElements hands back the same array, not a copy.
        assertSame(r.elements, r.getElements())
    }
}
