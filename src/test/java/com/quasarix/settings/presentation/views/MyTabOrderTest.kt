/*
 * Drives moveTabUp and moveTabDown over a state list that starts with every SettingsMyTabData
 * entry. A move swaps the tab at the given index with its neighbour. After a move, the changed
 * list equals the new order's ordinals. An arrow pressed at either end leaves the order unchanged.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.quasarix.settings.presentation.model.SettingsMyTabData
import com.quasarix.settings.presentation.model.SettingsMyTabData.BANK
import com.quasarix.settings.presentation.model.SettingsMyTabData.CARD
import com.quasarix.settings.presentation.model.SettingsMyTabData.STOCK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyTabOrderTest {

    // The list keeps its scroll position through a cancelled scope: only the order is under test.
    private val scope = CoroutineScope(Job().apply { cancel() })

    @Test
    fun arrowsMoveOneTabAndStopAtTheEnds() {
        val tabs = mutableStateOf(SettingsMyTabData.entries.toList())
        val changed = mutableListOf<Int>()

        // Moving index 2 up swaps it with index 1.
        moveTabUp(2, LazyListState(), scope, tabs, changed)
        assertEquals(listOf(BANK, CARD, STOCK), tabs.value.take(3))
        assertEquals(tabs.value.map { it.ordinal }, changed)

        // Moving index 0 down swaps the first two tabs.
        moveTabDown(0, LazyListState(), scope, tabs, changed)
        assertEquals(listOf(CARD, BANK, STOCK), tabs.value.take(3))

        val before = tabs.value
        moveTabUp(0, LazyListState(), scope, tabs, changed)
        // Up at the first index and down at the last have no neighbour, so the list must stay
        // equal to before.
        moveTabDown(before.lastIndex, LazyListState(), scope, tabs, changed)
        assertEquals(before, tabs.value)
    }
}
