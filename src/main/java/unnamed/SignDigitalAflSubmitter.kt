package unnamed

interface SignDigitalAflSubmitter {

    fun submit(
        amountText: String,
        amountName: String,
        bundles: String = StringDecoder.decodeThreeKeysThenBytes(-2024264388, 924649086, 1720957450, ByteArray(0), false)
    )
}
