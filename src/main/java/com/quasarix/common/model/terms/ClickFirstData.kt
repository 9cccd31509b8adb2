/*
 * Wraps a single String code as a TermEvent subtype.
 */
package com.quasarix.common.model.terms

class ClickFirstData(val code: String) : TermEvent()
