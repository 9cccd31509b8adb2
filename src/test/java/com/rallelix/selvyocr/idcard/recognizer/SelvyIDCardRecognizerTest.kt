package com.rallelix.selvyocr.idcard.recognizer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

// Issue-date repair on a driver license: a year read with a wrong leading digit takes the current
// year's leading digit and keeps its own last three digits.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelvyIDCardRecognizerTest {

    @Test
    fun aWrongLeadingYearDigitKeepsTheRestOfTheYear() {
        val year = Calendar.getInstance().get(Calendar.YEAR) - 5
        val misread = "3" + year.toString().substring(1)
        val postProc = SelvyIDCardRecognizer::class.java
            .getDeclaredMethod("postProcForDate", Int::class.javaPrimitiveType, String::class.java)
            .apply { isAccessible = true }
        val issueDate = postProc.invoke(SelvyIDCardRecognizer.getInstance(),
            SelvyIDCardRecognizer.TYPE_DRIVER_LICENSE, "$misread.05.10")
        assertEquals("${year}0510", issueDate)
    }
}
