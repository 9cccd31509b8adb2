package net.ib.android.smcard.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// Module of the app's root component (QuasarixHiltComponents.ApplicationComponent); its provisions are written out in the component implementation.
@Module
@InstallIn(SingletonComponent::class)
object AppModule
