/*
 * Wraps one PrvData value as a TermEvent subtype, held read-only.
 */
package com.quasarix.common.model.terms

class ClickSecondData(val data: PrvData) : TermEvent()
