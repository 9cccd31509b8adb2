/*
 * Declares a Dagger module whose provider methods tell the dependency graph how to build logging,
 * media, FIDO, XSign signing, lifecycle, tamper-check, tagging and network-configuration objects.
 * Methods marked Singleton yield one shared instance per component, while unmarked ones build a
 * new object on every injection. Dagger orders construction by the parameters each provider asks
 * for, so dependencies such as XSignLib, MboxMgr and TargetSource are built before their consumers
 * whatever their order in the class.
 */
package net.ib.android.smcard.refac.di

import android.app.Application
import android.content.Context

import com.belrelor.appcard.manager.E2EValidManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kh.LifeCycleCallbacks
import kh.LogManager

import kotlinx.coroutines.CoroutineScope

import net.ib.android.smcard.component.media.MediaManager
import net.ib.android.smcard.define.NetConfigManager
import net.ib.android.smcard.define.NetConfigManagerImpl
import net.ib.android.smcard.define.source.DomainSource
import net.ib.android.smcard.define.source.DomainSourceImpl
import net.ib.android.smcard.define.source.ServicePathSource
import net.ib.android.smcard.define.source.ServicePathSourceImpl
import net.ib.android.smcard.define.source.TargetSource
import net.ib.android.smcard.define.source.TargetSourceImpl
import net.ib.android.smcard.define.source.UserAgentSource
import net.ib.android.smcard.define.source.UserAgentSourceImpl
import net.ib.android.smcard.refac.common.mission.MissionManager
import net.ib.android.smcard.refac.ui.initial.util.InitHelper
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import net.ib.android.smcard.solution.fido.FidoManager
import net.ib.android.smcard.solution.fido.after.NewFidoManager
import net.ib.android.smcard.solution.fido.data.FidoInterface
import net.ib.android.smcard.solution.fido.previous.PreviousFidoManager
import net.ib.android.smcard.solution.magicxsign.MboxMgr
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.solution.magicxsign.XSignLib
import net.ib.android.smcard.solution.tamper.nativelibchecker.NativeLibChecker

/**
 * Dagger calls these methods itself, matching each requested type to the provider that returns it,
 * so the return type of each method is the binding key.
 */
@Module
class AppModule {
    /**
     * LogManager receives the scope qualified as IOCoroutineScope, so any coroutine work it
     * launches runs on that scope; MediaManager below takes this same singleton LogManager.
     */
    @Provides
    @Singleton
    fun provideLogManager(
        application: Application,
        @IOCoroutineScope ioCoroutineScope: CoroutineScope
    ): LogManager = LogManager(ioCoroutineScope, application)

    @Provides
    @Singleton
    fun provideInitHelper(application: Application): InitHelper = InitHelper(application)

    @Provides
    @Singleton
    fun provideFidoManager(): FidoManager = FidoManager()

    @Provides
    @Singleton
    fun providePreviousFidoManager(@ApplicationContext context: Context): FidoInterface =
        PreviousFidoManager(context)

    @Provides
    @Singleton
    fun provideNewFidoManager(@ApplicationContext context: Context): FidoInterface =
        NewFidoManager(context)

    @Provides
    @Singleton
    fun provideMediaManager(application: Application, logManager: LogManager): MediaManager =
        MediaManager(application, logManager)

    @Provides
    @Singleton
    fun provideMissionManager(): MissionManager = MissionManager()

    @Provides
    @Singleton
    fun provideXSignLib(@ApplicationContext context: Context): XSignLib =
        XSignLib(context)

    /**
     * Dagger supplies xSignLib and mboxMgr from the providers of XSignLib and MboxMgr in this
     * module, so PrivateXSignMgr shares those single instances with PublicXSignMgr and
     * LifeCycleCallbacks.
     */
    @Provides
    @Singleton
    fun providePrivateXSignMgr(
        @ApplicationContext context: Context,
        xSignLib: XSignLib,
        mboxMgr: MboxMgr
    ): PrivateXSignMgr =
        PrivateXSignMgr(context, xSignLib, mboxMgr)

    @Provides
    @Singleton
    fun providePublicXSignMgr(
        @ApplicationContext context: Context,
        xSignLib: XSignLib
    ): PublicXSignMgr =
        PublicXSignMgr(context, xSignLib)

    @Provides
    @Singleton
    fun provideMboxMgr(@ApplicationContext context: Context): MboxMgr =
        MboxMgr(context)

    /**
     * Unscoped, so every injection site gets its own LifeCycleCallbacks. E2EValidManager has no
     * provider in this module, so Dagger must resolve it through another binding in the graph.
     */
    @Provides
    fun provideQuasarixLifeCycleCallbacks(
        application: Application,
        xSignLib: XSignLib,
        e2EValidManager: E2EValidManager
    ): LifeCycleCallbacks =
        LifeCycleCallbacks(
            application,
            xSignLib,
            e2EValidManager
        )

    /**
     * Only the application's ApplicationInfo is handed over, not the Application itself, and a new
     * checker is built on each injection.
     */
    @Provides
    fun provideNativeLibChecker(application: Application): NativeLibChecker =
        NativeLibChecker(application.applicationInfo)

    @Provides
    fun provideAdobeUITagger(@ApplicationContext context: Context): AdobeUITagger =
        AdobeUITagger(context)

    /**
     * Being a singleton, this one TargetSource is shared by the domain, user-agent and
     * service-path sources and by NetConfigManagerImpl.
     */
    @Provides
    @Singleton
    fun provideTargetSource(): TargetSource = TargetSourceImpl()

    /**
     * Unscoped: each request builds a new DomainSourceImpl, but each one wraps the shared
     * TargetSource.
     */
    @Provides
    fun provideDomainSource(targetSource: TargetSource): DomainSource =
        DomainSourceImpl(targetSource)

    /**
     * Unlike the domain and service-path sources, the user-agent source is a singleton, so every
     * consumer sees the same instance.
     */
    @Provides
    @Singleton
    fun provideUseragentSource(
        @ApplicationContext context: Context,
        targetSource: TargetSource,
    ): UserAgentSource = UserAgentSourceImpl(
        context,
        targetSource
    )

    @Provides
    fun provideServicePathSource(targetSource: TargetSource): ServicePathSource =
        ServicePathSourceImpl(targetSource)

    /**
     * Each injection builds a new NetConfigManagerImpl with fresh DomainSource and
     * ServicePathSource objects, while the TargetSource and UserAgentSource it receives are the
     * shared singletons.
     */
    @Provides
    fun provideNetConfigManager(
        targetSource: TargetSource,
        domainSource: DomainSource,
        useragentSource: UserAgentSource,
        servicePathSource: ServicePathSource
    ): NetConfigManager = NetConfigManagerImpl(
        targetSource,
        domainSource,
        useragentSource,
        servicePathSource
    )
}
