/*
 * A single stateless Complete event of PayManagerEvent that carries no data.
 */
package com.quasarix.monimopay.presentation.pay.manager

object Complete : PayManagerEvent()
