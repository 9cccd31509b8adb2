/*
 * A TermEffect whose only payload is a String, held in data.
 */
package com.quasarix.common.model.terms

class MoveTotalAgreePage(val data: String) : TermEffect()
