package app.home.library.model

import app.library.genrepoll.model.ElbeniaUiWrapper
import app.library.genrepoll.model.GenrePollEffect
import app.playback.PlaybackState

/** The library screen's one-off effects share the poll screen's effect base. */
typealias LibraryEffect = GenrePollEffect

/** The previewed pack's new playback phase. */
class PreviewStateEffect(val wrapper: ElbeniaUiWrapper, val state: PlaybackState) : GenrePollEffect()

/** The tutorial is due and starts with this pack. */
class OpenTutorialEffect(val elbeniaId: Any?) : GenrePollEffect()
