/*
 * Term event that wraps one TotalAgreeData as its only payload.
 */
package com.quasarix.common.model.terms

class ProcessWebTotalResult(val requestData: TotalAgreeData) : TermEvent()
