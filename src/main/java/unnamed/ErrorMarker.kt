package unnamed

// Marks the error types of the API layer.
interface ErrorMarker
