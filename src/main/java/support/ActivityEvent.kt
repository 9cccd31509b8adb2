package support

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** An app-wide event the old screens listen to while open; FINISH closes them. */
enum class ActivityEvent {
    FINISH;

    companion object {
        internal val events: PublishSubject<ActivityEvent> = PublishSubject.create()

        /** Sends [event] to every screen that observes. */
        @JvmStatic
        fun post(event: ActivityEvent) = events.onNext(event)
    }
}

/** The events for one screen. */
class ActivityObserver(private val activity: Activity) {
    fun observe(): Observable<ActivityEvent> = ActivityEvent.events.hide()
}

/** What a screen does on an event: FINISH closes it (if still open). */
class ActivityEventHandler(private val activity: Activity) : (ActivityEvent) -> Unit {
    override fun invoke(event: ActivityEvent) {
        if (event == ActivityEvent.FINISH && !activity.isFinishing) activity.finish()
    }
}
