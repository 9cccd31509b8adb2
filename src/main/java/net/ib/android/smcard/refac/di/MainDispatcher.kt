package net.ib.android.smcard.refac.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dispatchers.Main 을 제공하는 디스패처 한정자.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
