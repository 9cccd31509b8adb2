package net.ib.android.smcard

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's start: the Application builds its Hilt graph (unnamed.AppComponents) and is injected from it, then runs
// its onCreate; it prints where the start stops (a hidden value in a provider, as the README says).
// Run alone: mvn -B -ntp test -Dtest=AppStartTest
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartTest {

    @Test
    fun theApplicationBuildsItsGraphAndIsInjectedFromIt() {
        val app = QuasarixApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, RuntimeEnvironment.getApplication())

        val component = app.componentManager().generatedComponent()
        assertTrue(component is QuasarixApplication_GeneratedInjector)

        // The Application is injected from the graph, then runs its onCreate, until a hidden value stops it.
        val stop = runCatching {
            (component as QuasarixApplication_GeneratedInjector).injectQuasarixApplication(app)
            app.onCreate()
        }.exceptionOrNull()
        println("start: " + (stop?.let { "stops at ${it.stackTrace.firstOrNull { e -> e.className.startsWith("unnamed.") || e.className.startsWith("net.") }}: $it" } ?: "onCreate ran through"))
        if (stop != null) {
            assertTrue(stop is NumberFormatException)
            assertTrue(stop.stackTrace.any { it.className.startsWith("unnamed.ApplicationComponent") })
        } else {
            assertNotNull(app.lifeCycleCallbacks)
        }
    }
}
