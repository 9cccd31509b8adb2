package unnamed

typealias ManagementUseCase = com.belrelor.appcard.domain.usecase.ManagementUseCase
