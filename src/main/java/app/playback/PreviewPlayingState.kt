package app.playback

/** The library's name for a preview's playback phase. */
typealias PreviewPlayingState = PlaybackState
