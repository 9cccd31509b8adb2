/*
 * Term event that carries a single DetailTermData as its payload.
 */
package com.quasarix.common.model.terms

class SelectThirdData(val data: DetailTermData) : TermEvent()
