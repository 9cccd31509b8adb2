/*
 * Lays the view out two lines tall and moves it to its last page. It then sets shorter text
 * through the CharSequence setter and draws, expecting the page index to fall back to 0.
 */
package com.pririra.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Paging: text set through the CharSequence setter that yields fewer pages takes the view back to a page that exists.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PririraTextViewTest {

    @Test
    fun shorterTextOnLaterPageDrawsWithoutCrash() {
        val view = PririraTextView(RuntimeEnvironment.getApplication())
        view.setText("abcd")
        // Two text lines plus padding make up the page height, which sets how much text fits on
        // each page.
        val height = view.lineHeight * 2 + view.paddingTop + view.paddingBottom
        view.layout(0, 0, 100, height)
        PririraTextView.setPageIndex(view, PririraTextView.getPages(view).size - 1)

        // The cast selects the CharSequence overload of setText.
        view.setText("ab" as CharSequence)
        view.onDraw(Canvas(Bitmap.createBitmap(100, height, Bitmap.Config.ARGB_8888)))

        // After the shorter text, only page 0 is valid.
        assertEquals(0, PririraTextView.getPageIndex(view))
    }
}
