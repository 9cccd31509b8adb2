/*
 * Wraps one PrvGrpData value as a TermEvent subtype, held read-only.
 */
package com.quasarix.common.model.terms

class ClickFirstDetail(val data: PrvGrpData) : TermEvent()
