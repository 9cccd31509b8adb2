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
import unnamed.PaymentLauncher
import unnamed.PaymentRepository
import unnamed.PaymentSession

@Module
object ActivityManagerModule {

    @Provides
    fun providePayManager(
        context: Context,
        apcCardStore: ApcCardStore,
        paymentCoroutineClient: PaymentCoroutineClient,
        apcPreferences: ApcPreferences,
        paymentRepository: PaymentRepository,
        paymentSession: PaymentSession,
        paymentLauncher: PaymentLauncher
    ): QuasarixPayPayManager {

        // The hosting activity doubles as the lifecycle owner
        return QuasarixPayPayManager(
            context,
            context as BaseActivity,
            apcCardStore,
            paymentCoroutineClient,
            apcPreferences,
            paymentRepository,
            paymentSession,
            paymentLauncher
        )

    }

    @Provides
    fun provideArsCallReceiver(
        context: Context,

        ): ArsCallReceiver {
        return ArsCallReceiver(
            context
        )
    }
}
