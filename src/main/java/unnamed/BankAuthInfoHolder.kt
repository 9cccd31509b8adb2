package unnamed

// Executor of the bank-auth-info bridge commands (getBankAuthInfo / setBankAuthInfo): the command it answers.
class BankAuthInfoHolder(private val host: JsCommand) : BaseModel() {
    fun getHost(): JsCommand = host
}
