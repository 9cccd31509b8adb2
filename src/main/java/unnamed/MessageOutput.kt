package unnamed

// The QR reader screen's answer when it closes without a document; see QrResultHolder.
object MessageOutput {
    fun emit(message: String) = QrResultHolder.instance.emit(message)
}
