package unnamed

import android.app.Application

// The object CacheFactory.provideCache gives (AppModule.provideCache), which the application graph builds
// (ApplicationComponent.provideDeviceInfo); nothing calls a member yet.
class EngineJobRunner(private val application: Application)
