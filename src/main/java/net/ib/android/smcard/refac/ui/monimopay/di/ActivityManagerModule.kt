/*
 * Dagger module that builds per-activity objects from the injected Context: an ArsCallReceiver,
 * and a QuasarixPayPayManager assembled from that Context, the card manager and three use cases.
 * Neither provider has a scope annotation, so Dagger builds a new instance for every injection
 * point.
 */
package net.ib.android.smcard.refac.ui.monimopay.di

import android.content.Context

import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.ManagementUseCase
import com.belrelor.appcard.domain.usecase.PaymentUseCase

import common.BaseActivity

import dagger.Module
import dagger.Provides

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager
import net.ib.android.smcard.refac.ui.monimopay.pay.manager.QuasarixPayPayManager
import net.ib.android.smcard.refac.ui.monimopay.register.ArsCallReceiver

/**
 * Activity 단위로 필요한 매니저/리시버 의존성을 제공하는 Dagger 모듈입니다.
 */
@Module
object ActivityManagerModule {

    @Provides
    fun provideArsCallReceiver(context: Context): ArsCallReceiver {
        // The receiver gets whichever Context the enclosing component binds.
        return ArsCallReceiver(context)
    }

    /**
     * The same context goes in twice, once as a Context and once cast to BaseActivity; a
     * non-BaseActivity Context throws ClassCastException when Dagger provides this.
     */
    @Provides
    fun providePayManager(
        context: Context,
        paymentCardManager: PaymentCardManager,
        paymentUseCase: PaymentUseCase,
        appCardManager: AppCardManager,
        managementUseCase: ManagementUseCase,
        mainUseCase: MainUseCase
    ): QuasarixPayPayManager {
        // context는 LifecycleOwner로 쓰이는 BaseActivity여야 함
        return QuasarixPayPayManager(
            context,
            context as BaseActivity,
            paymentCardManager,
            paymentUseCase,
            appCardManager,
            managementUseCase,
            mainUseCase
        )
    }
}
