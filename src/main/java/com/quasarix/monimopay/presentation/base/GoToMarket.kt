/*
 * A command that carries a package name string, pkgName, to its handler.
 */
package com.quasarix.monimopay.presentation.base

class GoToMarket constructor(val pkgName: String): QuasarixPayCommand()
