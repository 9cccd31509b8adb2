/*
 * A singleton PayManagerEvent that carries no data, so every use refers to one shared instance.
 */
package com.quasarix.monimopay.presentation.pay.manager

object LoginThroughPay : PayManagerEvent()
