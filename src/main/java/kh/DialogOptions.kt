package kh

// The action a dialog button runs; callers name it by the button they mean.
class DialogOptions(
    val onClick: (() -> Unit)? = null,
    val onPositive: (() -> Unit)? = null,
    val onConfirm: (() -> Unit)? = null,
    val alertListener: (() -> Unit)? = null,
) {
    /** The button's text as the caller gives it (the dialog keeps its own OK/Cancel texts). */
    var text: String? = null
        private set

    constructor(text: String, onClick: (() -> Unit)?) : this(onClick = onClick) {
        this.text = text
    }

    fun run() {
        (onClick ?: onPositive ?: onConfirm ?: alertListener)?.invoke()
    }
}
