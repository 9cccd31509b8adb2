package unnamed

// Base of the face certification results.
abstract class FaceCertResult
