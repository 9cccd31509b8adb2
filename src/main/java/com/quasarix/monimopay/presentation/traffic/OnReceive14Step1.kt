/*
 * Suspends for 200 ms without blocking the thread, then calls reqCheckUnloadForPost().
 */
package com.quasarix.monimopay.presentation.traffic

import kotlinx.coroutines.delay

suspend fun TrafficTermsActivity.onReceive14Step1() {
  delay(200L)
  reqCheckUnloadForPost()
}
