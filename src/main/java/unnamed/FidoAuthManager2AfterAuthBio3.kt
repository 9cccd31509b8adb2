package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HiddenBase>.afterAuthBioCollect() {
    // Only references the singleton; nothing is emitted.
    BioAuthStartSignal
}
