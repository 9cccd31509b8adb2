/*
 * One tutorial entry: a text and three lottie strings, compared by value.
 */
package com.quasarix.intro.presentation.tutorial

data class TutorialItem (
    val firstTextItem : String,
    val lottie : String,
    val wideLottie : String,
    val textLottie : String
)
