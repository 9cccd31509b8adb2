package unnamed

// The Quasarix certificate use case under the name some auth view models import; AuthQuasarixUseCase does the work.
typealias AuthQuasarixInteractor = AuthQuasarixUseCase
