/*
 * Dagger module providing UrlIntentResolver; unscoped, so each injection gets a fresh resolver
 * built from OutLinkManager and ApcPreferences.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
object AuthModule {
    @Provides
    fun provideUrlIntentResolver(
        outLinkManager: OutLinkManager,
        preferences: ApcPreferences
    ): UrlIntentResolver {
        return UrlIntentResolver(outLinkManager, preferences)
    }
}
