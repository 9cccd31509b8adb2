/*
 * A TermEffect carrying one TermResultData value in its read-only data property.
 */
package com.quasarix.common.model.terms

class FinishDialog(val data: TermResultData) : TermEffect()
