/*
 * Sealed root for term effects, so a when over its subclasses can be exhaustive.
 */
package com.quasarix.common.model.terms

sealed class TermEffect
