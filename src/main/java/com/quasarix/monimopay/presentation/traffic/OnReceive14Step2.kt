/*
 * Starts the post-card change using the activity's current changedCdnoId value.
 */
package com.quasarix.monimopay.presentation.traffic

suspend fun TrafficTermsActivity.onReceive14Step2() {
  doChangePostCard(changedCdnoId)
}
