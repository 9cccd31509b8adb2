/*
 * Payload-free singleton InitResult variant; data object supplies structural toString and
 * equality.
 */
package com.quasarix.intro.domain.intro.model

data object FinishApp : InitResult()
