/*
 * Builds the pay screens' manager objects for Hilt, one shared instance each for the whole
 * application. Hilt calls a provider when its manager is first injected. Before that call, Hilt
 * resolves the provider's parameters from other bindings, so the BarcodeValidManager built here is
 * the same object that BarcodeManager receives. Managers that take a Context get the application
 * context, which a long-lived singleton can hold without keeping an activity in memory. Providers
 * only pass their parameters through to constructors, in the order the constructors declare them.
 */
package net.ib.android.smcard.refac.ui.monimopay.di

import android.content.Context

import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.domain.usecase.BarcodeUseCase
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.ManagementUseCase
import com.belrelor.appcard.domain.usecase.PaymentUseCase
import com.belrelor.appcard.domain.usecase.PcConnectUseCase
import com.belrelor.appcard.domain.usecase.RegistrationUseCase
import com.belrelor.appcard.domain.usecase.TermsUseCase
import com.belrelor.appcard.domain.usecase.VerifyUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PcConnectManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.ToolTipManager
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import net.ib.android.smcard.solution.fido.FidoManager

/**
 * Installing in SingletonComponent ties every binding here to the application's lifetime and
 * shares it across all injection sites.
 */
@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * FidoManager and AdobeUITagger come from bindings outside this module; if either has no
     * binding, Hilt fails at build time.
     */
    @Provides
    @Singleton
    fun provideAuthManager(
        @ApplicationContext context: Context,
        fidoManager: FidoManager,
        uiTagger: AdobeUITagger
    ): AuthManager {
            return AuthManager(context, fidoManager, uiTagger)
    }

    /**
     * Gets the singleton BarcodeValidManager from provideBarcodeValidManager rather than building
     * its own, so any state it holds is shared with other holders.
     */
    @Provides
    @Singleton
    fun provideBarcodeManager(
        @ApplicationContext context: Context,
        configValue: ConfigValue,
        validManager: BarcodeValidManager,
        mainUseCase: MainUseCase,
        barcodeUseCase: BarcodeUseCase
    ): BarcodeManager {
        return BarcodeManager(context, configValue, validManager, mainUseCase, barcodeUseCase)
    }

    /**
     * Needs no dependencies; because it is a singleton, repeated injection returns this one
     * instance.
     */
    @Provides
    @Singleton
    fun provideBarcodeValidManager() : BarcodeValidManager {
        return BarcodeValidManager()
    }

    /**
     * Combines four use cases. MainUseCase is also injected into the barcode and registration
     * managers.
     */
    @Provides
    @Singleton
    fun providePaymentCardManager(
        @ApplicationContext context: Context,
        configValue: ConfigValue,
        managementUseCase: ManagementUseCase,
        registrationUseCase: RegistrationUseCase,
        paymentUseCase: PaymentUseCase,
        mainUseCase: MainUseCase
    ) : PaymentCardManager {
        return PaymentCardManager(context, configValue, managementUseCase, registrationUseCase, paymentUseCase, mainUseCase)
    }

    /**
     * The PC connection manager depends only on configuration and its own use case.
     */
    @Provides
    @Singleton
    fun providePcConnectManager(
        @ApplicationContext context: Context,
        configValue: ConfigValue,
        pcConnectUseCase: PcConnectUseCase
    ): PcConnectManager {
        return PcConnectManager(context, configValue, pcConnectUseCase)
    }

    /**
     * Like BarcodeValidManager, built with no arguments.
     */
    @Provides
    @Singleton
    fun provideQrCodeManager(): QrCodeManager {
        return QrCodeManager()
    }

    /**
     * Bound under the type QuasarixPayRegistrationManager, so injection sites must request that
     * type; the method name plays no part in the lookup.
     */
    @Provides
    @Singleton
    fun provideRegistrationManager(
        @ApplicationContext context: Context,
        configValue: ConfigValue,
        registrationUseCase: RegistrationUseCase,
        mainUseCase: MainUseCase,
        termsUseCase: TermsUseCase,
        verifyUseCase: VerifyUseCase,
        appCardManager: AppCardManager
    ): QuasarixPayRegistrationManager {
        return QuasarixPayRegistrationManager(context, configValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, appCardManager)
    }

    /**
     * The trailing comma after the only parameter is valid Kotlin and has no effect.
     */
    @Provides
    @Singleton
    fun provideToolTipManager(
        configValue: ConfigValue,
    ): ToolTipManager {
        return ToolTipManager(configValue)
    }

}
