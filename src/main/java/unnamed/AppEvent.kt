package unnamed

// An event posted on the app's event relay (EventRelay); the FIDO screen posts its FidoResult there.
interface AppEvent
