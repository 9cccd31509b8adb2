package unnamed

// Response of a FIDO operation (token, error ...).
interface FidoResponse
