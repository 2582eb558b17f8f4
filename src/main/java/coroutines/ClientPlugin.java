package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a data store runs its work in. */
public interface ClientPlugin extends CoroutineScope {
}
