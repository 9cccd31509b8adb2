package unnamed

// What a bridge action that does nothing hands back.
interface ExecuteResult

object ExecuteResults : ExecuteResult
