/*
 * Data-free QuasarixPayCommand singleton; one shared instance for every use.
 */
package com.quasarix.monimopay.presentation.base

object Done : QuasarixPayCommand()
