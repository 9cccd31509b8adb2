package unnamed

class ResultCode2(val code: Int = 0) : HiddenBase() {}
