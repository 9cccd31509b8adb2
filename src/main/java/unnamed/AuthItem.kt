package unnamed

// Marks the items of an authentication step (requests and results).
interface AuthItem
