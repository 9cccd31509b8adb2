/*
 * Immutable value pairing a name, a number kept as text and an image URL.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

data class SelfCertifyHistoryCardData(
	val name: String,
	val num: String,
	val imgUrl: String
)
