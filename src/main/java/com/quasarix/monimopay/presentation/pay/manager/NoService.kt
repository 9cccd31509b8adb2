/*
 * Stateless singleton PayManagerEvent with no payload, so one shared instance serves every
 * emission.
 */
package com.quasarix.monimopay.presentation.pay.manager

object NoService: PayManagerEvent()
