package unnamed

// The Toss server's answer as TossCardApi and CardRegistrationCollector name it: the (HTTP code, body) or failure
// holder RepositoryAdapter.reqTossCardRegist hands back (ResultHandler2, with its dispatchResult).
typealias TossResult<T> = ResultHandler2<T>

// The APC call's outcome as the Toss S01 collector (SerialTossPayRegCollector) names it.
typealias ApiResult<T> = Outcome<T>
