/*
 * Runs a repeating session countdown that re-arms itself each time it ends, as long as the user
 * stays logged in, and asks the repository for a server certificate on each cycle. start picks a
 * nine- or two-minute length from isFirstRun, cancels both CountDownTimer instances and starts the
 * matching one. When either timer finishes, refreshSession either restarts the cycle and launches
 * refreshE2E, or calls stop. A failed certificate fetch or a logged-out check cancels both timers.
 * reset restarts the cycle only when the running flag is off and the user is logged in.
 */
package unnamed

import android.os.CountDownTimer

import com.quasarix.common.model.apc.ApcResponseType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionController @Inject constructor(private val repository: ApcPreferences) :
	SessionTimer {
	private var timeoutMillis: Long = 540000L
	private var running: Boolean = false

	/**
	 * Built during construction with elapsedMillis(), which returns 540000 at that point because
	 * timeoutMillis is declared above and initialized first. This timer keeps that length even
	 * after start changes timeoutMillis.
	 */
	private val sessionTimer = object : CountDownTimer(this.elapsedMillis(), 1000) {
		override fun onTick(millisUntilFinished: Long) {
		}

		override fun onFinish() {
			Logger.logEvent(
				TAG,
				STLcnt.STLcoj(byteArrayOf(), -1846514189, -399567263, -2131514239, false),
				STLcnt.STLcoo(1969896538, byteArrayOf(), -490544768, -1835056081, -439856374, false).toInt() > 1,
				if (STLcnt.STLcom(1590258361, 699380682, 1081803374, byteArrayOf(), false).toInt() > 3) 4 else 3,
				null
			)
			refreshSession()
		}
	}

	// A CountDownTimer keeps the length it is built with and needs a Looper to be built, so the
	// two-minute one is built here too.
	private val shortSessionTimer = object : CountDownTimer(120000L, 1000) {
		override fun onTick(millisUntilFinished: Long) {
		}

		override fun onFinish() {
			// Finishing the two-minute timer runs the same handling as the long one: log, then
			// refreshSession.
			sessionTimer.onFinish()
		}
	}

	private fun refreshSession() {
		val isAlive = repository.isLoggedIn()
		Logger.log(
			TAG,
			"refreshSession isAlive: $isAlive",
			STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1,
			if (STLcnt.STLcon(byteArrayOf(-12), 1885017220, -320749334, -470357456, -1477371609, false).toInt() > 3) 4 else 3,
			null
		)

		if (isAlive) {
			this.start() // Process Session Ticks

			// refreshE2E suspends, so it needs a coroutine. It runs after start, so a failed fetch
			// cancels the timer that was just re-armed.
			CoroutineScope(Dispatchers.Main).launch {
				this@SessionController.refreshE2E()
			}
		} else {
			this.stop()
		}
	}

	/**
	 * Requests an E2E refresh and stops the session timer if it fails
	 */
	private suspend fun refreshE2E() {
		Logger.log(
			TAG,
			STLcnt.STLcom(495642618, -848980425, -80639299, byteArrayOf(), false),
			STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1,
			if (STLcnt.STLcon(byteArrayOf(-12), 1885017220, -320749334, -470357456, -1477371609, false).toInt() > 5) 5 else 4,
			null
		)

		val requestE2EResponse: ApcResponseType<*> = repository.fetchServerCert()

		Logger.log(TAG, "Request E2E Result: $requestE2EResponse", false, 4, null)

		if (!requestE2EResponse.success) {
			this.stop()
		}
	}

	override fun elapsedMillis(): Long {
		return timeoutMillis
	}

	override fun start() {
		Logger.log(
			TAG,
			STLcnt.STLcoo(-333354726, byteArrayOf(), -947324529, -1490684286, -551791163, false),
			STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1,
			if (STLcnt.STLcon(byteArrayOf(-12), 1885017220, -320749334, -470357456, -1477371609, false).toInt() > 5) 5 else 4,
			null
		)

		// For example, on a first run this is 540000 and the nine-minute sessionTimer starts;
		// otherwise 120000 selects shortSessionTimer.
		timeoutMillis =
			if (repository.isFirstRun()) 540000L else 120000L
		// Cancelling both timers first leaves only the chosen one counting down when start is
		// called again.
		sessionTimer.cancel()
		shortSessionTimer.cancel()
		running = STLcnt.STLcol(897634956, -105504414, byteArrayOf(), -1923481349, false).toInt() > 0

		(if (timeoutMillis == 120000L) shortSessionTimer else sessionTimer).start()
	}

	override fun stop() {
		Logger.log(
			TAG,
			STLcnt.STLcom(-414008444, -1347055049, 1158881005, byteArrayOf(), false),
			STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1,
			if (STLcnt.STLcon(byteArrayOf(-12), 1885017220, -320749334, -470357456, -1477371609, false).toInt() > 3) 4 else 3,
			null
		)

		sessionTimer.cancel()
		shortSessionTimer.cancel()
		running = STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1
	}

	override fun reset() {
		Logger.log(
			TAG,
			"onActivityResume isRunning: ${isRunning()}",
			STLcnt.STLcom(-93955964, 630744881, 1380476369, byteArrayOf(), false).toInt() > 1,
			if (STLcnt.STLcon(byteArrayOf(-12), 1885017220, -320749334, -470357456, -1477371609, false).toInt() > 5) 5 else 4,
			null
		)

		// Reset only works when the session is alive
		if (!isRunning() && repository.isLoggedIn()) {
			val updatedTo = repository.updateSessionFlag(
				STLcnt.STLcol(897634956, -105504414, byteArrayOf(), -1923481349, false).toInt() > 0
			)
			// start runs only when updateSessionFlag returns true.
			if (updatedTo) {
				run {
					this.start()
				}
			}
		}
	}

	override fun isRunning(): Boolean {
		return running
	}

	companion object {
		private val TAG = SessionController::class.simpleName
	}
}
