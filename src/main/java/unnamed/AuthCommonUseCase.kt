package unnamed

import javax.inject.Inject

// The auth use cases the auth, web bridge and health screens share; AuthInteractor does the work.
class AuthCommonUseCase @Inject constructor(repository: MemberRepository) : AuthInteractor(repository)
