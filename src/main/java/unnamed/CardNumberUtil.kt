package unnamed

// Card number rules of the card input screens.
object CardNumberUtil {
    // American Express numbers start with 34 or 37.
    fun isAmericanExpress(cardNumber: String): Boolean =
        cardNumber.startsWith("34") || cardNumber.startsWith("37")
}
