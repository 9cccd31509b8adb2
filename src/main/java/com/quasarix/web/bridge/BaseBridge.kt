/*
 * Abstract base that gives each bridge subclass a read-only name string.
 */
package com.quasarix.web.bridge

abstract class BaseBridge(val name: String)
