package hooks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run once the remote config values have been copied into the app's ad settings. */
public interface RemoteCallback extends Function0<Unit> {
}
