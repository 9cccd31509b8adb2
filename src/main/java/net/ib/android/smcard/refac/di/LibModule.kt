/*
 * Provides certificate and app-card library objects to the whole application: both certificate
 * providers receive a QuasarixCert built by provideXSign, and the AppCardManager is the only
 * binding held as a single instance.
 */
package net.ib.android.smcard.refac.di

import android.app.Application
import android.content.Context
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.manager.AppCardManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.ib.android.smcard.solution.cert.CertPrivate
import net.ib.android.smcard.solution.cert.CertPublic
import net.ib.android.smcard.solution.cert.QuasarixCert
import net.ib.android.smcard.solution.cert.impl.CertPrivateImpl
import net.ib.android.smcard.solution.cert.impl.CertPublicImpl

@Module
@InstallIn(SingletonComponent::class)
class LibModule {
    @Provides
    fun provideXSign(
        application: Application
    ): QuasarixCert {
        // Unscoped, so each request for QuasarixCert, including those made while building
        // CertPrivate or CertPublic, creates a new instance.
        return QuasarixCert(application)
    }

    @Provides
    fun provideCertPrivate(
        quasarixCert: QuasarixCert,
        application: Application
    ): CertPrivate {
        return CertPrivateImpl(quasarixCert, application)
    }

    @Provides
    fun provideCertPublic(
        quasarixCert: QuasarixCert,
        application: Application
    ): CertPublic {
        return CertPublicImpl(quasarixCert, application)
    }

    @Singleton
    @Provides
    fun provideAppCardManager(
        @ApplicationContext context: Context
    ): AppCardManager {
        // @Singleton keeps one AppCardManagerImpl, built from the application context, for the
        // life of the application component.
        return AppCardManagerImpl(context)
    }
}
