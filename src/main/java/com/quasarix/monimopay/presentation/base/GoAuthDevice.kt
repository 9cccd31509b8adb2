/*
 * A singleton command with no data; senders and handlers all see one shared instance.
 */
package com.quasarix.monimopay.presentation.base

object GoAuthDevice : QuasarixPayCommand()
