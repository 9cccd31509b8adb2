package com.belrelor.appcard.di

import com.belrelor.appcard.data.api.ApcApi

/** Names the app-card endpoint that a Retrofit method calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiApc(val value: ApcApi)
