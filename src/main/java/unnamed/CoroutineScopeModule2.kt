/*
 * Supplies one CoroutineScope to the Dagger graph, built in a fixed chain of steps. A
 * CompletableJob comes from JobCalls, then a CoroutineDispatcher from ScopeCalls. A second
 * JobCalls call joins the job and dispatcher into one context, and ScopeCalls turns that context
 * into the scope. Each step needs the result of the one before, so the order cannot change.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object CoroutineScopeModule2 {

  const val ZERO_VALUE = 0

  @Provides
  @Singleton
  fun provideCoroutineScope(): CoroutineScope {
    val one = 1
    // Set to 1 or 0 by the same test that picks this value's slot in jobArgs below.
    val jobFlag = if (StringDecoder.decode(-1203845108, 1775027929, byteArrayOf(-27), 1331460339, false).toInt() > 0) 1 else 0

    // Array sizes and slots are derived from encoded strings; calls go through indirect dispatchers.
    val jobCallId = JobCalls.NEW_COMPLETABLE_JOB
    val jobArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(1917801788, byteArrayOf(-42), 601914403, -1885822240, 1992614494, false).toInt() <= 4) 3 else 4
    )
    jobArgs[if (StringDecoder.decode(687717656, 150062322, byteArrayOf(-42), -256157417, 1343212784, false).toInt() > 1) 1 else 0] = null
    jobArgs[if (StringDecoder.decode(-1203845108, 1775027929, byteArrayOf(-27), 1331460339, false).toInt() > 0) 1 else 0] = jobFlag
    jobArgs[if (StringDecoder.decode(-687682662, 1392429025, -1317715270, byteArrayOf(39), -1671182520, false).toInt() <= 3) 2 else 3] = null
    // The cast throws ClassCastException if the dispatcher returns any other type.
    val job: CompletableJob = JobCalls.dispatch(null, jobCallId, jobArgs) as CompletableJob

    val context: CoroutineContext = ScopeCalls.dispatch(
        null,
        ScopeCalls.GET_DISPATCHER,
        arrayOfNulls<Any>(
            if (StringDecoder.decode(687717656, 150062322, byteArrayOf(-42), -256157417, 1343212784, false).toInt() > 1) 1 else 0
        )
    ) as CoroutineDispatcher

    val plusCallId = JobCalls.PLUS_CONTEXT
    val plusArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1203845108, 1775027929, byteArrayOf(-27), 1331460339, false).toInt() > 0) 1 else 0
    )
    plusArgs[if (StringDecoder.decode(687717656, 150062322, byteArrayOf(-42), -256157417, 1343212784, false).toInt() > 1) 1 else 0] = context
    // The job goes in as the receiver and the dispatcher as the only argument.
    val combinedContext: CoroutineContext = JobCalls.dispatch(job, plusCallId, plusArgs) as CoroutineContext

    val scopeCallId = ScopeCalls.CREATE_SCOPE
    val scopeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1203845108, 1775027929, byteArrayOf(-27), 1331460339, false).toInt() > 0) 1 else 0
    )
    // Written as the inverse of the plusArgs test, so it picks the same index.
    scopeArgs[if (StringDecoder.decode(687717656, 150062322, byteArrayOf(-42), -256157417, 1343212784, false).toInt() <= 1) 0 else one] = combinedContext
    return ScopeCalls.dispatch(null, scopeCallId, scopeArgs) as CoroutineScope
  }

}
