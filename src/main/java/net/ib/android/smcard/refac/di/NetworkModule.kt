/*
 * Supplies each network client type to activity-level injection, every provider calling the
 * client's no-argument constructor; none is scoped, so each injection point, even within one
 * activity, receives its own client object.
 */
package net.ib.android.smcard.refac.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import net.ib.android.smcard.refac.network.client.AflCardClient
import net.ib.android.smcard.refac.network.client.AflFireClient
import net.ib.android.smcard.refac.network.client.AflLifeClient
import net.ib.android.smcard.refac.network.client.AflStockClient
import net.ib.android.smcard.refac.network.client.CdnClient
import net.ib.android.smcard.refac.network.client.CommonClient
import net.ib.android.smcard.refac.network.client.LoginClient
import net.ib.android.smcard.refac.network.client.MnmAflClient
import net.ib.android.smcard.refac.network.client.NotificationClient
import net.ib.android.smcard.refac.network.client.PolicyClient
import net.ib.android.smcard.refac.network.client.SettingClient
import net.ib.android.smcard.refac.network.client.SignUpClient
import net.ib.android.smcard.refac.network.client.TermsClient
import net.ib.android.smcard.refac.network.client.WcmsClient
import net.ib.android.smcard.refac.network.client.WcmsDevAppClient

@Module
@InstallIn(ActivityComponent::class)
class NetworkModule {
    /**
     * Installed in ActivityComponent, so these bindings reach activities and their child
     * components such as fragments and views, but not application-scoped classes.
     */
    @Provides
    fun provideLoginClient(): LoginClient = LoginClient()

    /**
     * TamperRepository in ActivityServiceModule constructs its own CommonClient instead of
     * receiving this one, so the two never share an instance.
     */
    @Provides
    fun provideCommonClient(): CommonClient = CommonClient()

    @Provides
    fun provideSignUpClient(): SignUpClient = SignUpClient()

    @Provides
    fun provideTermsClient(): TermsClient = TermsClient()

    @Provides
    fun provideCdnClient(): CdnClient = CdnClient()

    @Provides
    fun provideSettingClient(): SettingClient = SettingClient()

    @Provides
    fun provideNotificationClient(): NotificationClient = NotificationClient()

    @Provides
    fun providePolicyClient(): PolicyClient = PolicyClient()

    /**
     * Each client type has exactly one binding here; a second provider returning the same type in
     * this component would make Dagger fail with a duplicate binding.
     */
    @Provides
    fun provideAflCardClient(): AflCardClient = AflCardClient()

    @Provides
    fun provideMnmAflClient(): MnmAflClient = MnmAflClient()

    @Provides
    fun provideAflFireClient(): AflFireClient = AflFireClient()

    @Provides
    fun provideAflStockClient(): AflStockClient = AflStockClient()

    @Provides
    fun provideAflLifeClient(): AflLifeClient = AflLifeClient()

    @Provides
    fun provideWcmsClient(): WcmsClient = WcmsClient()

    @Provides
    fun provideWcmsDevAppClient(): WcmsDevAppClient = WcmsDevAppClient()
}
