/*
 * Term event that carries a single PrvGrpData as its payload.
 */
package com.quasarix.common.model.terms

class SelectFirstData(val data: PrvGrpData) : TermEvent()
