/*
 * Level of a queued term web call; Marketing opens the total-agree page.
 */
package com.quasarix.common.model.terms

enum class TermLevel {
    First,
    Second,
    Marketing,
}
