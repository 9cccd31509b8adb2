/*
 * Reads the package info with activities, services, receivers and providers. Each declared class
 * is loaded without initialising it and checked to extend the platform type for its kind. Failures
 * are collected, so one run lists every bad entry.
 */
package com.quasarix.apptest

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The application class of the manifest may not be built yet: the test runs under a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestComponentsTest {

    @Test
    fun everyManifestComponentLoadsAsItsKind() {
        val context = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or
            PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS
        val info = context.packageManager.getPackageInfo(context.packageName, flags)
        val wrong = mutableListOf<String>()
        var count = 0
        fun check(items: Array<out ComponentInfo>?, kind: Class<*>) {
            // A kind with no entries gives a null array, which orEmpty turns into no iterations.
            for (item in items.orEmpty()) {
                count++
                val cls = try {
                    // Passing false skips static initialisers, so only loading and linking are
                    // checked.
                    Class.forName(item.name, false, javaClass.classLoader)
                } catch (e: Throwable) {
                    wrong += "${item.name}: not loadable (${e.javaClass.simpleName})"
                    continue
                }
                if (!kind.isAssignableFrom(cls)) wrong += "${item.name}: not a ${kind.simpleName}"
            }
        }
        check(info.activities, Activity::class.java)
        check(info.services, Service::class.java)
        check(info.receivers, BroadcastReceiver::class.java)
        check(info.providers, ContentProvider::class.java)
        // Keeps an empty package info from passing with nothing checked.
        assertTrue("no components in the manifest", count > 0)
        assertTrue(wrong.joinToString("\n"), wrong.isEmpty())
    }
}
