/*
 * Reads the activity class names declared in the app's manifest through the package manager. It
 * then checks each target type that has an activity name whose class loads in this build against
 * that set. Targets without a name, and names whose class cannot be found, are skipped.
 */
package com.quasarix.mover

import android.app.Application
import android.content.pm.PackageManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Navigation table joined to the host: each screen of the build that a target opens is declared.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TargetActivitiesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val declared = context.packageManager
        .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty().map { it.name }.toSet()

    @Test
    fun everyScreenTargetIsDeclared() {
        val built = TargetType.entries.mapNotNull { t -> TargetActivities.activityName(t)?.takeIf { inBuild(it) }?.let { t to it } }
        val missing = built.filter { it.second !in declared }.map { "${it.first} -> ${it.second}" }
        // The failure message lists each missing pair as target -> class, one per line.
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }

    private fun inBuild(name: String) = runCatching { Class.forName(name) }.isSuccess
}
