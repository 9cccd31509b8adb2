package unnamed

// Base of the log entries that ResultChannel sends (TtsLogEntry and its kinds).
interface LogEntry
