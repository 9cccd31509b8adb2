package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.belrelor.appcard.manager.AppCardManagerImpl
import dagger.internal.Provider
import net.ib.android.smcard.QuasarixApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's Hilt graph as the Application builds it: every singleton provider is set (an unset one fails each screen
// that asks for it, as the media session's did for every BaseActivity's injection), and the app-card manager finds its
// use cases through the component (its entry point).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphCompletenessTest {

    private val component = QuasarixApplication().let { app ->
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, RuntimeEnvironment.getApplication())
        app.componentManager().generatedComponent() as ApplicationComponent.AppComponentImpl
    }

    @Test
    fun everySingletonProviderIsSet() {
        val unset = component.javaClass.declaredFields
            .filter { Provider::class.java.isAssignableFrom(it.type) || javax.inject.Provider::class.java.isAssignableFrom(it.type) }
            .filter { it.apply { isAccessible = true }.get(component) == null }
            .map { it.name }
        assertEquals(emptyList<String>(), unset)
    }

    @Test
    fun theAppCardManagerGetsItsUseCasesFromTheComponent() {
        val entryPoint = dagger.hilt.EntryPoints.get(component, AppCardManagerImpl.AppCardManagerEntryPoint::class.java)
        assertNotNull(entryPoint.initUseCase)
        assertNotNull(entryPoint.client)
    }
}
