package unnamed

class Failure2(val message: String) : Outcome2()
