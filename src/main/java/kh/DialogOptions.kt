package kh

// The action a dialog button runs; callers name it by the button they mean.
class DialogOptions(
    val onClick: (() -> Unit)? = null,
    val onPositive: (() -> Unit)? = null,
    val onConfirm: (() -> Unit)? = null,
    val alertListener: (() -> Unit)? = null,
) {
    fun run() {
        (onClick ?: onPositive ?: onConfirm ?: alertListener)?.invoke()
    }
}
