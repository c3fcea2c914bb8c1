/*
 * Three playback phases, declared in this order: idle, loading, playing.
 */
package app.playback;

public enum PlaybackState {
    IDLE,
    LOADING,
    PLAYING
}
