/*
 * MoveMPay subtype whose only data is finishActivity, which defaults to false.
 */
package com.quasarix.intro.domain.intro.model

class MoveMPayMain(val finishActivity: Boolean = false) : MoveMPay()
