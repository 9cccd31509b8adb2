package net.ib.android.smcard.refac.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dispatchers.Default 를 제공하는 디스패처 한정자.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
