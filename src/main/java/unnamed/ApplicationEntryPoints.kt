package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// Entry point that the application component (QuasarixHiltComponents.ApplicationComponent) implements.
object ApplicationEntryPoints {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationComponentEntryPoint
}
