/*
 * A singleton PayManagerEvent with no data; every use shares one instance.
 */
package com.quasarix.monimopay.presentation.pay.manager

object CardListEmpty : PayManagerEvent()
