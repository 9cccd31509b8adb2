package unnamed

// The result each API flow emits, as its collectors name it.
typealias ResultFlow<T> = Outcome<T>
