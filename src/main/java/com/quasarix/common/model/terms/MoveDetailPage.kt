/*
 * A TermEffect carrying one WebPageCallData value in its read-only data property.
 */
package com.quasarix.common.model.terms

class MoveDetailPage(val data: WebPageCallData) : TermEffect()
