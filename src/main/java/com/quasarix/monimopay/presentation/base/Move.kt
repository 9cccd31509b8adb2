/*
 * A command that carries one screenId string, set once by its only constructor, which implicitly
 * calls the sealed base constructor.
 */
package com.quasarix.monimopay.presentation.base

class Move : QuasarixPayCommand {
    val screenId: String

    constructor(screenId: String) {
        this.screenId = screenId
    }
}
