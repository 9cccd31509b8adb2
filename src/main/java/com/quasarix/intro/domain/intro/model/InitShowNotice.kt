/*
 * Singleton InitResult variant with no payload; data object gives readable toString output.
 */
package com.quasarix.intro.domain.intro.model

data object InitShowNotice : InitResult()
