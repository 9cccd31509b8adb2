/*
 * Exception whose message is a required non-null String, replacing Exception's nullable message.
 */
package com.quasarix.core_libs.espider

class ScrapingException(override val message: String) : Exception()
