package unnamed

// Executor of the check-bank-account bridge command: the command it answers.
class CheckBankAccountHolder(private val host: JsCommand) : BaseModel() {
    fun getHost(): JsCommand = host
}
