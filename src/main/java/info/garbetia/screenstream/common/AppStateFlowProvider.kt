package info.garbetia.screenstream.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One app-wide state holder: the streaming service writes it, the screens read appStateFlow.
 */
class AppStateFlowProvider @JvmOverloads constructor(
    val mutableAppStateFlow: MutableStateFlow<AppState> = MutableStateFlow(AppState()),
    val appStateFlow: StateFlow<AppState> = mutableAppStateFlow.asStateFlow()
)
