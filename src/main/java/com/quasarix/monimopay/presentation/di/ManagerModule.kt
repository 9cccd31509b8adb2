/*
 * A Hilt module, installed in the application-wide component, that builds the payment, banner,
 * barcode, traffic, registration and simple-pay managers from their injected dependencies. Every
 * provider is @Singleton: the first request creates the instance, and later injection points
 * receive that same object for the life of the application component. Hilt matches parameters by
 * type, so mPayConfigValue and pPayConfigValue both resolve to the one AppPreferenceStore binding.
 * Providers marked @ApplicationContext receive the application Context rather than an activity's.
 */
package com.quasarix.monimopay.presentation.di

import android.content.Context
import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.main.model.manager.BannerManager
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.monimopay.presentation.main.model.manager.PcConnectManager
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager
import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager
import com.quasarix.monimopay.presentation.register.manager.QuasarixPayRegistrationManagerImpl
import com.belrelor.appcard.domain.usecase.PcConnectUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.A2aSsgPayUseCase
import unnamed.AToABaeminPayUseCase
import unnamed.AToACouPayPayUseCase
import unnamed.AToALPayUseCase
import unnamed.AToATossUseCase
import unnamed.AffiliateService
import unnamed.ApcPreferences
import unnamed.ApcService
import unnamed.ApiClientProvider
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AppSession
import unnamed.AuthInteractor
import unnamed.AuthStateStore2
import unnamed.ChargeCardUseCase
import unnamed.CustomerTrafficClient
import unnamed.FdsLauncher
import unnamed.FidoAuthManager2
import unnamed.KakaoPayCardRepository
import unnamed.MainUseCase
import unnamed.ManagementUseCase
import unnamed.PayCardRepository
import unnamed.PayDataHolder
import unnamed.PaymentRepository
import unnamed.PhoneAuthApi
import unnamed.SimplePayListRepository
import unnamed.SimpleRegInfoRepository
import unnamed.SpayCardService
import unnamed.TermsAgreeRepository
import unnamed.TermsRepository

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    @Provides
    @Singleton
    fun provideAuthManager(@ApplicationContext context: Context, fidoManager: FidoAuthManager2): AuthManager =
        AuthManager(context, fidoManager)

    /**
     * QuasarixPayMainViewModel builds its own BannerManager from TermsRepository instead of
     * injecting this one. The banners it loads therefore live in an instance separate from this
     * singleton.
     */
    @Provides
    @Singleton
    fun provideBannerManager(commonRepository: TermsRepository): BannerManager = BannerManager(commonRepository)

    /**
     * Its BarcodeValidManager comes from provideBarcodeValidManager below. The barcode manager
     * therefore shares one validity timer object with any class that injects BarcodeValidManager,
     * such as the main view model's validManager. Declaration order in the module does not matter
     * to Hilt.
     */
    @Provides
    @Singleton
    fun provideBarcodeManager(
        @ApplicationContext context: Context,
        appPreferenceStore: AppPreferenceStore,
        barcodeValidManager: BarcodeValidManager,
        mainUseCase: MainUseCase,
        paymentRepository: PaymentRepository,
        fdsLauncher: FdsLauncher,
    ): BarcodeManager = BarcodeManager(context, appPreferenceStore, barcodeValidManager, mainUseCase, paymentRepository, fdsLauncher)

    @Provides
    @Singleton
    fun provideBarcodeValidManager(): BarcodeValidManager = BarcodeValidManager()

    /**
     * QrCodeManager takes no dependencies; the main view model collects its error and QR result
     * flows.
     */
    @Provides
    @Singleton
    fun provideQrCodeManager(): QrCodeManager = QrCodeManager()

    /**
     * The AppPreferenceStore binding is cast to AppSession, so the object bound for
     * AppPreferenceStore must also implement AppSession. Otherwise this provider throws
     * ClassCastException the first time PcConnectManager is requested.
     */
    @Provides
    @Singleton
    fun providePcConnectManager(
        @ApplicationContext context: Context,
        appPreferenceStore: AppPreferenceStore,
        pcConnectUseCase: PcConnectUseCase,
    ): PcConnectManager = PcConnectManager(context, appPreferenceStore as AppSession, pcConnectUseCase)

    /**
     * Only the AppPreferenceStore is needed here; the main view model injects the resulting
     * manager for its registered-card tooltip checks.
     */
    @Provides
    @Singleton
    fun provideToolTipManager(mPayConfigValue: AppPreferenceStore): ToolTipManager = ToolTipManager(mPayConfigValue)

    /**
     * Takes the charge-card and management use cases and, unlike most managers here, no Context.
     */
    @Provides
    @Singleton
    fun provideChargeCardManager(chargeCardUseCase: ChargeCardUseCase, managementUseCase: ManagementUseCase): ChargeCardManager =
        ChargeCardManager(chargeCardUseCase, managementUseCase)

    /**
     * The client provider and the Spay card service are passed positionally after the context, in
     * the order SamsungPayManager's constructor expects.
     */
    @Provides
    @Singleton
    fun provideSamsungPayManager(
        @ApplicationContext context: Context,
        samsungPayClient: ApiClientProvider,
        samsungPayUseCase: SpayCardService,
    ): SamsungPayManager = SamsungPayManager(context, samsungPayClient, samsungPayUseCase)

    /**
     * The main view model injects this singleton as trafficManager. The trafficCardInfo that
     * setTrafficRegi reads is whatever this one instance holds.
     */
    @Provides
    @Singleton
    fun provideTrafficManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        trafficUseCase: CustomerTrafficClient,
    ): TrafficManager = TrafficManager(context, mPayConfigValue, trafficUseCase)

    /**
     * Forwards all fourteen dependencies positionally, in the constructor's order. The return type
     * is the concrete Impl class, so requesting QuasarixPayRegistrationManagerImpl gets this
     * singleton.
     */
    @Provides
    @Singleton
    fun provideRegistrationManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        registrationUseCase: PayCardRepository,
        mainUseCase: MainUseCase,
        termsUseCase: TermsAgreeRepository,
        verifyUseCase: ApcService,
        authCommonUseCase: AuthInteractor,
        appCardManager: ApcPreferences,
        jobInfoManager: AuthStateStore2,
        appOptionManager: AppDataStore,
        quasarixPayOptionManager: PayDataHolder,
        affiliateManager: AffiliateService,
        fdsLauncher: FdsLauncher,
        authPhoneRepository: PhoneAuthApi,
    ): QuasarixPayRegistrationManagerImpl = QuasarixPayRegistrationManagerImpl(
        context, mPayConfigValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, authCommonUseCase,
        appCardManager, jobInfoManager, appOptionManager, quasarixPayOptionManager, affiliateManager, fdsLauncher,
        authPhoneRepository,
    )

    /**
     * AToAManager backs the main view model's requestAToARegInfo, whose simple-pay list feeds the
     * tooltip text.
     */
    @Provides
    @Singleton
    fun provideAToAManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        aToAUseCase: SimplePayListRepository,
    ): AToAManager = AToAManager(context, mPayConfigValue, aToAUseCase)

    /**
     * The six pay-specific simple-pay managers below share one shape: the application context, the
     * AppPreferenceStore binding and a use case or repository of their own. Each is a separate
     * singleton.
     */
    @Provides
    @Singleton
    fun provideAToABaeminPayManager(
        @ApplicationContext context: Context,
        pPayConfigValue: AppPreferenceStore,
        aToABaeminPayUseCase: AToABaeminPayUseCase,
    ): AToABaeminPayManager = AToABaeminPayManager(context, pPayConfigValue, aToABaeminPayUseCase)

    @Provides
    @Singleton
    fun provideAToACouPayPayManager(
        @ApplicationContext context: Context,
        pPayConfigValue: AppPreferenceStore,
        aToACouPayPayUseCase: AToACouPayPayUseCase,
    ): AToACouPayManager = AToACouPayManager(context, pPayConfigValue, aToACouPayPayUseCase)

    @Provides
    @Singleton
    fun provideAToAKakaoPayManager(
        @ApplicationContext context: Context,
        pPayConfigValue: AppPreferenceStore,
        aToAKakaoPayUseCase: KakaoPayCardRepository,
    ): AToAKakaoPayManager = AToAKakaoPayManager(context, pPayConfigValue, aToAKakaoPayUseCase)

    @Provides
    @Singleton
    fun provideAToALPayManager(
        @ApplicationContext context: Context,
        pPayConfigValue: AppPreferenceStore,
        aToALPayUseCase: AToALPayUseCase,
    ): AToALPayManager = AToALPayManager(context, pPayConfigValue, aToALPayUseCase)

    @Provides
    @Singleton
    fun provideAToAPaycoManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        aToAPaycoUseCase: SimpleRegInfoRepository,
    ): AToAPaycoManager = AToAPaycoManager(context, mPayConfigValue, aToAPaycoUseCase)

    @Provides
    @Singleton
    fun provideAToASsgPayManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        aToASsgPayUseCase: A2aSsgPayUseCase,
    ): AToASsgPayManager = AToASsgPayManager(context, mPayConfigValue, aToASsgPayUseCase)

    @Provides
    @Singleton
    fun provideAToATossManager(
        @ApplicationContext context: Context,
        mPayConfigValue: AppPreferenceStore,
        aToATossUseCase: AToATossUseCase,
    ): AToATossManager = AToATossManager(context, mPayConfigValue, aToATossUseCase)
}
