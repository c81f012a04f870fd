package event

import androidx.core.util.Pair

/** The one event class posted on EventBus: a code and its data. */
class Event<A, B>(val code: Int, val data: Pair<A, B>? = null)
