/*
 * Term event that carries a single PrvData as its payload.
 */
package com.quasarix.common.model.terms

class SelectSecondData(val data: PrvData) : TermEvent()
