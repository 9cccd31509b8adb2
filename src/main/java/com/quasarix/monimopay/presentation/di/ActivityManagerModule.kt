/*
 * Provides Dagger with a pay manager and a call receiver, both built around the injected Context.
 * Neither provider is scoped, so each injection builds a fresh instance.
 */
package com.quasarix.monimopay.presentation.di

import android.content.Context
import com.quasarix.base.BaseActivity
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.monimopay.presentation.register.ArsCallReceiver
import dagger.Module
import dagger.Provides
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.PaymentCoroutineClient
import unnamed.FdsLauncher
import unnamed.MainUseCase
import unnamed.ManagementUseCase

@Module
object ActivityManagerModule {

    /**
     * The same Context is passed twice, once as itself and once cast to BaseActivity, so a Context
     * binding that is not a BaseActivity throws ClassCastException here.
     */
    @Provides
    fun providePayManager(
        context: Context,
        paymentCardManager: ApcCardStore,
        paymentUseCase: PaymentCoroutineClient,
        appCardManager: ApcPreferences,
        managementUseCase: ManagementUseCase,
        mainUseCase: MainUseCase,
        fdsLauncher: FdsLauncher
    ): QuasarixPayPayManager {

        // The hosting activity doubles as the lifecycle owner
        return QuasarixPayPayManager(
            context,
            context as BaseActivity,
            paymentCardManager,
            paymentUseCase,
            appCardManager,
            managementUseCase,
            mainUseCase,
            fdsLauncher
        )

    }

    /**
     * Needs only the Context, with no cast, so any Context binding works.
     */
    @Provides
    fun provideArsCallReceiver(
        context: Context,

        ): ArsCallReceiver {
        return ArsCallReceiver(
            context
        )
    }
}
