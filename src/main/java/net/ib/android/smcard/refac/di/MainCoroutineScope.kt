package net.ib.android.smcard.refac.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * MAIN 디스패처를 사용하는 코루틴 스코프.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainCoroutineScope
