package unnamed

// FaceCertViewModel's name for the face capture engine wrapper.
typealias FaceCertManager = FaceCertCapture
