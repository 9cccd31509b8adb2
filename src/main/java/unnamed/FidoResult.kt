package unnamed

// Result of a FIDO authentication: success or failure.
abstract class FidoResult : AuthStep, AppEvent
