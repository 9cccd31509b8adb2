/*
 * Empty Dagger module object for the web package; it declares no bindings.
 */
package com.quasarix.web.di

import dagger.Module

@Module
object WebViewModule
