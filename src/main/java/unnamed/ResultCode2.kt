package unnamed

class ResultCode2(val code: Int = 0) : HiddenBase() {
    companion object {
        // The code of a handled request
        @JvmField
        val SUCCESS = ResultCode2()
    }
}
