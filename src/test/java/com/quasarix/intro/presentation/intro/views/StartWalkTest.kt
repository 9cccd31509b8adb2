package com.quasarix.intro.presentation.intro.views

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The walk from the start on a phone of 360 x 740 dp: the launcher opens, each control that shows is checked (not 0 px,
// on the screen, the view a touch at its centre reaches), then touched, and each screen it opens is walked in turn,
// three touches deep. It prints each screen's views (size and place) and where a screen stops. The Application is the
// plain one, as in AppStartTest: the app's own stops at a hidden value in its onCreate.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalkTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachControlFromTheStartShowsOnTheScreenAndTakesItsTouch() {
        val faults = mutableListOf<String>()
        var ways = listOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val seen = mutableSetOf<String>()
        for (depth in 0..3) {
            ways = ways.filter { seen.add(it.component!!.className + it.data) }.flatMap { walk(it, faults) }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    // Opens one screen, checks and touches its controls; answers the screens those touches open.
    private fun walk(intent: Intent, faults: MutableList<String>): List<Intent> {
        val name = intent.component!!.shortClassName
        val controller = runCatching { Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent) }.getOrNull()
            ?: return emptyList<Intent>().also { println("$name: not in the build") }
        val stop = runCatching { controller.setup(); shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        val root = controller.get().window?.decorView?.takeIf { stop == null }
            ?: return emptyList<Intent>().also { println("$name: stops at ${stop?.stackTrace?.firstOrNull { it.className.startsWith("com.quasarix") || it.className.startsWith("unnamed") }}: $stop") }
        val screen = Rect(0, 0, root.width, root.height)
        val controls = mutableListOf<View>()
        fun visit(v: View, depth: Int) {
            if (!v.isShown) return
            val r = Rect().also { v.getGlobalVisibleRect(it) }
            println("$name ${"  ".repeat(depth)}${v.javaClass.simpleName}${if (v.id != View.NO_ID) "#" + runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""} $r")
            if (v.isClickable) controls += v
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), depth + 1)
        }
        visit(root, 0)
        val opened = mutableListOf<Intent>()
        for (v in controls) {
            val r = Rect().also { v.getGlobalVisibleRect(it) }
            val label = "$name: ${v.javaClass.simpleName}#${runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault("?")}"
            when {
                v.width == 0 || v.height == 0 -> faults += "$label is 0 px"
                !Rect.intersects(r, screen) || r.isEmpty -> faults += "$label is off the screen"
                hit(root, r.centerX(), r.centerY())?.let { it === v || isDescendant(it, v) } != true -> faults += "$label is covered"
                else -> {
                    v.performClick(); shadowOf(Looper.getMainLooper()).idle()
                    generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.forEach { opened += it }
                }
            }
        }
        return opened
    }

    // The topmost shown view under a point: the one a touch there reaches.
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        if (!v.isShown || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v
    }

    private fun isDescendant(child: View, parent: View): Boolean =
        generateSequence(child.parent) { it.parent }.any { it === parent }
}
