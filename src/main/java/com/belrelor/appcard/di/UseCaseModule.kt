/*
 * Provides each domain use case as a singleton, so every injection site gets the same instance of
 * a given use case. Ten of the eleven providers take the shared ConfigValue and AppCardRepository.
 * InitUseCase takes only the repository. Because both dependencies are singletons too, every use
 * case works against one repository, one AppCardClient and one cookie jar, and cookies or session
 * state set by one use case are visible to the others. To add a use case, write a provider in the
 * same shape, and keep the argument order in line with its constructor, since the arguments are
 * positional.
 */
package com.belrelor.appcard.di

import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.domain.repository.AppCardRepository
import com.belrelor.appcard.domain.usecase.BarcodeUseCase
import com.belrelor.appcard.domain.usecase.DeviceCheckUseCase
import com.belrelor.appcard.domain.usecase.InitUseCase
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.ManagementUseCase
import com.belrelor.appcard.domain.usecase.PaymentCodeUseCase
import com.belrelor.appcard.domain.usecase.PaymentUseCase
import com.belrelor.appcard.domain.usecase.PcConnectUseCase
import com.belrelor.appcard.domain.usecase.RegistrationUseCase
import com.belrelor.appcard.domain.usecase.TermsUseCase
import com.belrelor.appcard.domain.usecase.VerifyUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UseCaseModule {

    /**
     * The device check is the only use case here, other than initialisation, whose name points to
     * work done before the main flow. Like the rest, it still needs configuration.
     */
    @Provides
    @Singleton
    fun provideDeviceCheckUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): DeviceCheckUseCase {
        return DeviceCheckUseCase(configValue, appCardRepository)
    }

    /**
     * This is the only provider that takes no ConfigValue. If InitUseCase later needs
     * configuration, add the parameter here and to its constructor.
     */
    @Provides
    @Singleton
    fun provideInitUseCase(appCardRepository: AppCardRepository): InitUseCase {
        return InitUseCase(appCardRepository)
    }

    /**
     * MainUseCase gets the same two singletons as the screen-level use cases below.
     */
    @Provides
    @Singleton
    fun provideMainUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): MainUseCase {
        return MainUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun provideManagementUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): ManagementUseCase {
        return ManagementUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun provideRegistrationUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): RegistrationUseCase {
        return RegistrationUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun provideTermsUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): TermsUseCase {
        return TermsUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun provideBarcodeUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): BarcodeUseCase {
        return BarcodeUseCase(configValue, appCardRepository)
    }

    /**
     * PaymentUseCase and PaymentCodeUseCase are separate bindings, so each is its own singleton
     * even though they share one repository.
     */
    @Provides
    @Singleton
    fun providePaymentUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): PaymentUseCase {
        return PaymentUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun providePaymentCodeUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): PaymentCodeUseCase {
        return PaymentCodeUseCase(configValue, appCardRepository)
    }

    @Provides
    @Singleton
    fun provideVerifyUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): VerifyUseCase {
        return VerifyUseCase(configValue, appCardRepository)
    }

    /**
     * This is the last provider. Like the others, it passes configValue first and the repository
     * second.
     */
    @Provides
    @Singleton
    fun providePcConnectUseCase(
        configValue: ConfigValue,
        appCardRepository: AppCardRepository
    ): PcConnectUseCase {
        return PcConnectUseCase(configValue, appCardRepository)
    }
}
