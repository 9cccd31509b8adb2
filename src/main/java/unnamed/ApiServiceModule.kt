/*
 * Supplies a Dagger graph with Retrofit instances and with API service objects made from them.
 * Retrofit providers take an OkHttpClient and first hand it to CallDispatcher2 under
 * configureBaseUrl. They then resolve a base URL from one SystemNameHolders entry and build
 * through createRetrofit, which assembles builder, client and Gson converter via
 * ReflectiveDispatcher and registers the result with CallDispatcher2. Service providers take a
 * Retrofit and pass it to configureBaseUrl, ask ReflectiveDispatcher to create an object for one
 * interface class, register that object with CallDispatcher2, and only then cast it to the
 * interface they return. The module holds no fields, so any state shared between calls lives in
 * the two dispatchers and StringDecoder.
 */
package unnamed

import com.quasarix.affiliate.data.service.AffiliateCardApisService
import com.quasarix.affiliate.data.service.AffiliateFireApisService
import com.quasarix.affiliate.data.service.AffiliateLifeApisService
import com.quasarix.affiliate.data.service.AffiliateQuasarixApisService
import com.quasarix.affiliate.data.service.AffiliateStockApisService
import com.quasarix.auth.data.card.service.AuthCardService
import com.quasarix.auth.data.card.service.AuthCardWCMSService
import com.quasarix.auth.data.common.service.AuthCommonService
import com.quasarix.auth.data.common.service.AuthCommonWCMSService
import com.quasarix.auth.data.face.service.FaceCertService
import com.quasarix.auth.data.face.service.FaceCertWcmsService
import com.quasarix.auth.data.idcard.service.IdCardCertService
import com.quasarix.auth.data.idcard.service.IdCardCertWcmsService
import com.quasarix.auth.data.monimocert.service.AuthQuasarixService
import com.quasarix.auth.data.phone.service.AuthPhoneService
import com.quasarix.autologin.data.service.AutoLoginApisService
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.health.data.service.HealthWalkService
import com.quasarix.health.data.service.HealthWalkWCMSService
import com.quasarix.intro.data.intro.service.IntroCdnService
import com.quasarix.intro.data.intro.service.IntroQuasarixApisService
import com.quasarix.intro.data.intro.service.IntroWCMSService
import com.quasarix.intro.data.login.service.LoginService
import com.quasarix.intro.data.onboard.service.OnboardService
import com.quasarix.intro.data.onboard.service.OnboardWCMSService
import com.quasarix.monimopay.data.api.OpenApcWcmsApiService
import com.quasarix.notification.data.service.NotificationApisService
import com.quasarix.profile.data.service.ProfileService
import com.quasarix.profile.data.service.ProfileWCMSService
import com.quasarix.settings.data.service.SettingsApisService
import com.quasarix.token.data.service.TokenService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Kotlin object, so Dagger calls the provider methods on one shared instance and there is no
 * constructor to inject into. No provider here carries a scope annotation, so Dagger reruns a
 * provider each time its type is requested, repeating every dispatcher call and every registration
 * that provider makes.
 */
@Module
object ApiServiceModule {

    // Builds a Retrofit instance for the given base URL with a Gson converter, through the dispatcher.
    private fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit {
        // Starts from a fresh Retrofit.Builder on every call. The variable is a var because each
        // later step replaces it with whatever the dispatcher returns, and every following step
        // then acts on that returned object rather than on this first one.
        var builder: Retrofit.Builder = Retrofit.Builder()
        // Hands the builder, the newBuilderId operation and an argument array to
        // ReflectiveDispatcher. The array length depends on decodeInt: a result of 5 gives one
        // slot, and a result of 0 or less gives none. The return must be a Retrofit.Builder; a
        // null or differently typed result makes the cast throw, so createRetrofit fails before
        // the client is attached.
        builder = (ReflectiveDispatcher.dispatch(builder, ReflectiveDispatcher.newBuilderId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            // The base URL goes into index 1 when decodeCount returns more than 1, and into index
            // 0 otherwise; for example a result of 1 picks index 0.
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = baseUrl
        }) as Retrofit.Builder)
        // Repeats the pattern with setClientId, passing the OkHttpClient the calling provider
        // received. Every Retrofit built here is therefore handed the exact client instance Dagger
        // supplied to that provider.
        builder = (ReflectiveDispatcher.dispatch(builder, ReflectiveDispatcher.setClientId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
        }) as Retrofit.Builder)
        // Asks for the converter factory with a null receiver, so the dispatcher is given no
        // builder for this step. The argument array has one slot only when decodeCount exceeds 1,
        // so a result of 1 leaves it empty. The cast target is GsonConverterFactory, which extends
        // Converter.Factory, so the variable can hold it under the wider type.
        val factory: Converter.Factory = ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.gsonFactoryId, arrayOfNulls<Any>(if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0)) as GsonConverterFactory
        // Attaches the factory through setConverterId. It has to come after the line above because
        // the factory is its argument, and it acts on the builder returned by the client step.
        builder = (ReflectiveDispatcher.dispatch(builder, ReflectiveDispatcher.setConverterId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = factory
        }) as Retrofit.Builder)
        // Produces the Retrofit through buildRetrofitId, acting on the builder left after the
        // three earlier steps; reordering those steps changes which object this call receives. Its
        // argument array is sized by decodeCount in the same way as the converter step.
        val retrofit: Retrofit = (ReflectiveDispatcher.dispatch(builder, ReflectiveDispatcher.buildRetrofitId, arrayOfNulls<Any>(if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Retrofit)
        // A value from decodeText with an argument set used only in this method. It travels with
        // the new Retrofit into the registry call below. The service providers call decodeText
        // with a different set.
        val str = StringDecoder.decodeText(-686160552, -1808442757, -2012350704, byteArrayOf(), -59292933, false)
        // Registers the finished Retrofit with CallDispatcher2 before it is returned, and ignores
        // the result. The array has 2 slots when decodeIndex returns 3 or less and 3 slots above
        // that; for example, 3 gives two slots and 4 gives three.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            // This is the only slot index in the module that is written as a constant instead of
            // being chosen by a decode call.
            this[1] = str
        })
        // Returns the same reference that was passed to registerService, so the caller gets the
        // very object the registry call received.
        return retrofit
    }

    /**
     * Builds IntroQuasarixApisService from the injected Retrofit in four steps: configure through
     * CallDispatcher2, create through ReflectiveDispatcher with the interface's Class, register
     * the raw object, then cast. Because the cast comes last, an object that does not implement
     * the interface has already been registered by the time the ClassCastException appears.
     */
    @Provides
    fun provideIntroQuasarixApisService(retrofit: Retrofit): IntroQuasarixApisService {
        // Uses the same decodeName arguments as every other service provider in this module, so
        // all of them pass the same value alongside their Retrofit.
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // configureBaseUrl runs before creation and with a null receiver, and its result is
        // ignored. The array holds 2 slots when decodeIndex exceeds 1 and 1 slot otherwise; for
        // example, a result of 2 gives two slots.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // createServiceId is dispatched on the Retrofit itself, with the interface Class as its
        // argument. The result stays untyped until the cast on the return line.
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = IntroQuasarixApisService::class.java
        })
        // The decodeText arguments here differ from those in createRetrofit and are the same in
        // every service provider.
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registers the created object; the array length is 3 when decodeIndex exceeds 3 and 2
        // otherwise. The result is discarded.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        // The return type is non-null, so a null from creation throws here instead of reaching the
        // caller.
        return (apisService as IntroQuasarixApisService)
    }

    /**
     * Produces SettingsApisService by the same configure, create, register and cast sequence. The
     * Retrofit argument is used twice, first as an argument to configureBaseUrl and then as the
     * receiver of the creation call.
     */
    @Provides
    fun provideSettingsApisService(retrofit: Retrofit): SettingsApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array has 3 slots when decodeIndex exceeds 3 and 2 otherwise; the
        // Retrofit and the decoded name go into the slots picked by decodeCount and decodeInt.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = SettingsApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // The registration array is 2 long when decodeIndex returns 3 or less and 3 long above
        // that.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        // The cast comes after registration, so the registry sees the untyped object whatever its
        // class turns out to be.
        return (apisService as SettingsApisService)
    }

    /**
     * Creates HealthWalkService from the injected Retrofit, configuring first and registering
     * before the cast. As with every provider here, no scope annotation is present, so each
     * injection of this type repeats all three dispatcher calls.
     */
    @Provides
    fun provideHealthWalkService(retrofit: Retrofit): HealthWalkService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // The HealthWalkService Class literal is the only argument that differs from the other
        // creation calls, so it alone decides which interface the dispatcher is asked for.
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = HealthWalkService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration uses a 2-slot array when decodeIndex exceeds 1 and a 1-slot array
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as HealthWalkService)
    }

    /**
     * Builds the Retrofit tied to the Primary holder. It calls configureBaseUrl with the
     * OkHttpClient, reads that holder's provider, resolves a base URL from it, and passes client
     * and URL to createRetrofit. The Retrofit returned has already been through createRetrofit's
     * registration.
     */
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // This value is typed as String and comes from decodeCount with arguments shared by all
        // Retrofit providers here. It is separate from the decodeName value the service providers
        // pass.
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        // Here the first argument is the OkHttpClient rather than a Retrofit, so configureBaseUrl
        // receives the client before any Retrofit exists for this provider. The array has 2 slots
        // when decodeIndex returns 3 or less and 3 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // The holder's provider property is cast to SystemNameProvider. A value of another type
        // throws ClassCastException here, before any builder work starts.
        val provider = SystemNameHolders.Primary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // resolveBaseUrl is called on the Companion with the provider, null as the second and
        // fourth arguments, and a third argument of 1 when decodeInt is positive and 0 otherwise.
        // The string it returns becomes createRetrofit's baseUrl.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Follows the same path as the Primary provider, but reads its provider from the Secondary
     * holder. As a result, the base URL it resolves, and so the Retrofit it builds, can differ
     * while the client stays the one Dagger injects.
     */
    @Provides
    fun provideRetrofitSecondary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // Only the holder chosen on this line distinguishes this method from the other Retrofit
        // providers; the configuration call and the resolveBaseUrl arguments are the same as
        // theirs.
        val provider = SystemNameHolders.Secondary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // The third resolveBaseUrl argument is 1 when decodeInt yields a positive result, for
        // example 3, and 0 for 0 or less.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Produces HealthWalkWCMSService, configuring the Retrofit first, then creating the object,
     * registering it, and finally casting. A failure in any dispatcher call propagates out of the
     * provider, so Dagger gets no instance.
     */
    @Provides
    fun provideHealthWalkWcmsService(retrofit: Retrofit): HealthWalkWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array is 2 long for a decodeIndex result of 3 or less and 3 long above
        // it.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = HealthWalkWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration uses 2 slots when decodeIndex exceeds 1, for example a result of 2, and 1
        // slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as HealthWalkWCMSService)
    }

    /**
     * Supplies FaceCertWcmsService through the configure, create, register and cast sequence
     * shared by the service providers. Only the interface Class and the array-length conditions
     * differ from its neighbours.
     */
    @Provides
    fun provideFaceCertWcmsService(retrofit: Retrofit): FaceCertWcmsService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Here the configuration array is 3 long when decodeIndex exceeds 3, for example 4, and 2
        // long otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = FaceCertWcmsService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // The object is registered while still untyped, and the cast happens only on the return
        // line.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as FaceCertWcmsService)
    }

    /**
     * Supplies FaceCertService from the injected Retrofit. Configuration must come before creation
     * because the creation call acts on that same Retrofit after configureBaseUrl has received it.
     */
    @Provides
    fun provideFaceCertService(retrofit: Retrofit): FaceCertService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // The creation array is sized by decodeInt: one slot for a positive result, none
        // otherwise. The Class goes into the index chosen by decodeCount.
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = FaceCertService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise; its result
        // is not used.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as FaceCertService)
    }

    /**
     * Builds CommonQuasarixApisService by the shared four-step sequence. Each call produces a new
     * creation and registration, because no scope annotation caches the result.
     */
    @Provides
    fun provideCommonQuasarixApisService(retrofit: Retrofit): CommonQuasarixApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array has 3 slots when decodeIndex exceeds 3 and 2 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = CommonQuasarixApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // The registration array has 2 slots when decodeIndex returns 3 or less and 3 above that;
        // for example, 3 gives two slots.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as CommonQuasarixApisService)
    }

    /**
     * Produces LoginService from the injected Retrofit through configuration, creation,
     * registration and a final cast to the interface.
     */
    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            // Passing LoginService::class.java tells the creation call which interface to build;
            // the returned object is checked against it only at the return cast.
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = LoginService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots for a decodeIndex result above 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as LoginService)
    }

    /**
     * Builds the Retrofit for the Tertiary holder through the same steps as the Primary provider:
     * a configuration call with the client, provider lookup, base-URL resolution, and
     * createRetrofit.
     */
    @Provides
    fun provideRetrofitTertiary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        // In this provider the configuration array is 2 long when decodeIndex exceeds 1 and 1 long
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val provider = SystemNameHolders.Tertiary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // createRetrofit receives the injected client unchanged, so Retrofit instances from
        // different holders can share one OkHttpClient.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Builds another Retrofit by the same route of configuration call, holder provider,
     * resolveBaseUrl and createRetrofit. The result comes back already registered through
     * createRetrofit.
     */
    @Provides
    fun provideRetrofitQuaternary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        // The configuration array has 2 slots when decodeIndex exceeds 1, for example a result of
        // 2, and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val provider = SystemNameHolders.Tertiary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // The URL is resolved with the same null and flag arguments as in every Retrofit provider
        // here, so the provider object read above is the only input to resolveBaseUrl that differs
        // between them.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Builds the Retrofit for the Quinary holder, resolving its base URL from that holder's
     * provider before createRetrofit runs.
     */
    @Provides
    fun provideRetrofitQuinary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // The Quinary holder's provider must be a SystemNameProvider, or the cast throws before
        // createRetrofit is reached.
        val provider = SystemNameHolders.Quinary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Builds the Retrofit for the Senary holder by the shared route of configuration, provider
     * lookup, base-URL resolution and createRetrofit.
     */
    @Provides
    fun provideRetrofitSenary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // Reads the provider from the Senary holder. resolveBaseUrl uses it as its first argument,
        // so this is where the choice of holder sets the URL.
        val provider = SystemNameHolders.Senary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Builds the Retrofit for the Septenary holder. Each call builds and registers a new Retrofit,
     * because no scope annotation keeps an earlier one.
     */
    @Provides
    fun provideRetrofitSeptenary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val provider = SystemNameHolders.Septenary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // The 1-or-0 third argument follows decodeInt in the same way as in the other Retrofit
        // providers: 1 for a positive result, 0 otherwise.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }

    /**
     * Produces IntroCdnService from the injected Retrofit by configuring it, creating the service
     * object, registering it, and casting at the end.
     */
    @Provides
    fun provideIntroCdnService(retrofit: Retrofit): IntroCdnService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array has 2 slots for a decodeIndex result of 3 or less and 3 slots
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = IntroCdnService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration uses a 2-slot array when decodeIndex exceeds 1 and a 1-slot array
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as IntroCdnService)
    }

    /**
     * Supplies IntroWCMSService by the shared sequence. If the creation result is null, the cast
     * on the return line throws only after the registry call has already received that null.
     */
    @Provides
    fun provideIntroWcmsService(retrofit: Retrofit): IntroWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array is 3 long when decodeIndex exceeds 3 and 2 long otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = IntroWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots for a decodeIndex result of 3 or less and 3 slots above
        // that.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as IntroWCMSService)
    }

    /**
     * Produces AuthCommonService by configuring, creating, registering and then casting. The
     * Retrofit is not stored anywhere in this module; it is passed into the two dispatchers and
     * then goes out of scope.
     */
    @Provides
    fun provideAuthCommonService(retrofit: Retrofit): AuthCommonService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthCommonService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthCommonService)
    }

    /**
     * Builds AuthCommonWCMSService from the injected Retrofit. Because the cast is the last step,
     * the provider returns a typed reference only after configuration, creation and registration
     * have all completed.
     */
    @Provides
    fun provideAuthCommonWcmsService(retrofit: Retrofit): AuthCommonWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array is 3 long when decodeIndex exceeds 3 and 2 long otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthCommonWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration: 2 slots for a decodeIndex result of 3 or less and 3 slots above it.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthCommonWCMSService)
    }

    /**
     * Produces AuthPhoneService through the shared configure, create, register and cast sequence.
     */
    @Provides
    fun provideAuthPhoneService(retrofit: Retrofit): AuthPhoneService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            // The creation call receives AuthPhoneService's Class in the slot chosen by
            // decodeCount: index 1 when the result exceeds 1 and index 0 otherwise.
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthPhoneService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthPhoneService)
    }

    /**
     * Supplies AuthCardService, configuring the Retrofit before creating the object so that
     * creation acts on a Retrofit that configureBaseUrl has already received.
     */
    @Provides
    fun provideAuthCardService(retrofit: Retrofit): AuthCardService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array is 2 long for a decodeIndex result of 3 or less and 3 long
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthCardService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // The registration array is 2 long when decodeIndex exceeds 1 and 1 long otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthCardService)
    }

    /**
     * Produces AuthCardWCMSService by the four shared steps. The registry call happens on every
     * injection because the method is unscoped.
     */
    @Provides
    fun provideAuthCardWcmsService(retrofit: Retrofit): AuthCardWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex returns 3 or less and 3 slots above that.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthCardWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthCardWCMSService)
    }

    /**
     * Builds AuthQuasarixService from the injected Retrofit, registering the raw created object
     * before casting it to the interface it returns.
     */
    @Provides
    fun provideAuthQuasarixService(retrofit: Retrofit): AuthQuasarixService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 3 slots when decodeIndex exceeds 3 and 2 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AuthQuasarixService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots for a decodeIndex result of 3 or less and 3 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AuthQuasarixService)
    }

    /**
     * Supplies IdCardCertService through configuration, creation, registration and a final cast.
     */
    @Provides
    fun provideIdCardCertService(retrofit: Retrofit): IdCardCertService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array is 2 long for a decodeIndex result of 3 or less and 3 long above
        // that.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = IdCardCertService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as IdCardCertService)
    }

    /**
     * Produces IdCardCertWcmsService from the injected Retrofit by the shared sequence, with only
     * the Class literal marking which interface is created.
     */
    @Provides
    fun provideIdCardCertWcmsService(retrofit: Retrofit): IdCardCertWcmsService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots for a decodeIndex result of 3 or less and 3 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = IdCardCertWcmsService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as IdCardCertWcmsService)
    }

    /**
     * Builds AutoLoginApisService. The configuration and registration calls ignore their return
     * values, so only the creation result reaches the caller.
     */
    @Provides
    fun provideAutoLoginApisService(retrofit: Retrofit): AutoLoginApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AutoLoginApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AutoLoginApisService)
    }

    /**
     * Supplies AffiliateQuasarixApisService by configuring the Retrofit, creating the service,
     * registering it and casting last.
     */
    @Provides
    fun provideAffiliateQuasarixApisService(retrofit: Retrofit): AffiliateQuasarixApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // The configuration array has 2 slots when decodeIndex exceeds 1, for example a result of
        // 2, and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AffiliateQuasarixApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // The registration array has 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AffiliateQuasarixApisService)
    }

    /**
     * Produces AffiliateCardApisService by the shared sequence; a failure in any dispatcher call
     * leaves Dagger without an instance.
     */
    @Provides
    fun provideAffiliateCardApisService(retrofit: Retrofit): AffiliateCardApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots for a decodeIndex result of 3 or less and 3 otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AffiliateCardApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AffiliateCardApisService)
    }

    /**
     * Builds AffiliateFireApisService from the injected Retrofit through configuration, creation,
     * registration and a cast.
     */
    @Provides
    fun provideAffiliateFireApisService(retrofit: Retrofit): AffiliateFireApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AffiliateFireApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AffiliateFireApisService)
    }

    /**
     * Supplies AffiliateLifeApisService by the four shared steps, creating the object on the same
     * Retrofit that was just passed to configureBaseUrl.
     */
    @Provides
    fun provideAffiliateLifeApisService(retrofit: Retrofit): AffiliateLifeApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AffiliateLifeApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AffiliateLifeApisService)
    }

    /**
     * Produces AffiliateStockApisService; the untyped creation result is registered first and cast
     * to the interface only on return.
     */
    @Provides
    fun provideAffiliateStockApisService(retrofit: Retrofit): AffiliateStockApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = AffiliateStockApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as AffiliateStockApisService)
    }

    /**
     * Builds CommonWCMSService from the injected Retrofit through the shared configure, create,
     * register and cast sequence.
     */
    @Provides
    fun provideCommonWcmsService(retrofit: Retrofit): CommonWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = CommonWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots for a decodeIndex result of 3 or less and 3 slots
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as CommonWCMSService)
    }

    /**
     * Supplies OpenApcWcmsApiService by the same four steps, so it has the same ordering rule:
     * configuration before creation, and registration before the cast.
     */
    @Provides
    fun provideOpenApcWcmsApiService(retrofit: Retrofit): OpenApcWcmsApiService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = OpenApcWcmsApiService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as OpenApcWcmsApiService)
    }

    /**
     * Produces TokenService from the injected Retrofit, running configuration, creation and
     * registration on every injection before casting.
     */
    @Provides
    fun provideTokenService(retrofit: Retrofit): TokenService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = TokenService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as TokenService)
    }

    /**
     * Builds ProfileService through configuration, creation with ProfileService's Class,
     * registration and a final cast.
     */
    @Provides
    fun provideProfileService(retrofit: Retrofit): ProfileService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots for a decodeIndex result of 3 or less and 3 slots
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = ProfileService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as ProfileService)
    }

    /**
     * Supplies ProfileWCMSService by the shared sequence; the Retrofit argument serves as the
     * configuration argument and then as the creation receiver.
     */
    @Provides
    fun provideProfileWcmsService(retrofit: Retrofit): ProfileWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = ProfileWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as ProfileWCMSService)
    }

    /**
     * Produces NotificationApisService by configuring, creating, registering and casting, with the
     * cast as the only step that checks the object's type.
     */
    @Provides
    fun provideNotificationApisService(retrofit: Retrofit): NotificationApisService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = NotificationApisService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as NotificationApisService)
    }

    /**
     * Builds OnboardService from the injected Retrofit by the shared four-step sequence.
     */
    @Provides
    fun provideOnboardService(retrofit: Retrofit): OnboardService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration sizing: 2 slots for a decodeIndex result of 3 or less and 3 slots
        // otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = OnboardService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration sizing: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as OnboardService)
    }

    /**
     * Supplies OnboardWCMSService, registering the raw created object before casting it to the
     * interface it returns.
     */
    @Provides
    fun provideOnboardWcmsService(retrofit: Retrofit): OnboardWCMSService {
        val text = StringDecoder.decodeName(1976654789, byteArrayOf(), 2055874876, false)
        // Configuration array: 2 slots when decodeIndex exceeds 1 and 1 slot otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 1) 2 else 1).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = retrofit
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        val apisService = ReflectiveDispatcher.dispatch(retrofit, ReflectiveDispatcher.createServiceId, arrayOfNulls<Any>(if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = OnboardWCMSService::class.java
        })
        val str = StringDecoder.decodeText(-451846497, 249695451, 1249515999, byteArrayOf(), -2132491944, false)
        // Registration array: 3 slots when decodeIndex exceeds 3 and 2 slots otherwise.
        CallDispatcher2.dispatch(null, CallDispatcher2.registerService, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() > 3) 3 else 2).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = apisService
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = str
        })
        return (apisService as OnboardWCMSService)
    }

    /**
     * Builds the Retrofit for the Octonary holder by the route the other Retrofit providers use: a
     * configuration call with the client, provider lookup, resolveBaseUrl, and createRetrofit,
     * which registers the result before returning it.
     */
    @Provides
    fun provideRetrofitOctonary(client: OkHttpClient): Retrofit {
        val text: String = StringDecoder.decodeCount(-1041109675, 1104655184, 301286757, byteArrayOf(), false)
        // Configuration array: 2 slots for a decodeIndex result of 3 or less and 3 slots
        // otherwise; the client and the decoded text fill the slots chosen by decodeCount and
        // decodeInt.
        CallDispatcher2.dispatch(null, CallDispatcher2.configureBaseUrl, arrayOfNulls<Any>(if (StringDecoder.decodeIndex(355025483, -769413468, byteArrayOf(115), 415535796, -1615663792, false).toInt() <= 3) 2 else 3).apply {
            this[if (StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt() > 1) 1 else 0] = client
            this[if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0] = text
        })
        // The Octonary holder's provider is cast to SystemNameProvider, and a value of another
        // type throws before any Retrofit work begins.
        val provider = SystemNameHolders.Octonary.provider as SystemNameProvider
        StringDecoder.decodeCount(-1063756039, 862328449, 1378090906, byteArrayOf(), false).toInt()
        // The resolved URL and the injected client go to createRetrofit, whose Retrofit is
        // returned unchanged.
        return (createRetrofit(client, SystemNameProvider.Companion.resolveBaseUrl(provider, null, if (StringDecoder.decodeInt(2137613102, 1891069151, byteArrayOf(114), false).toInt() > 0) 1 else 0, null)))
    }
}
