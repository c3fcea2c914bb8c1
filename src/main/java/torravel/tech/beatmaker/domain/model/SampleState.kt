package torravel.tech.beatmaker.domain.model

/** The play state of a pad sample; [stateId] is the value the audio engine reports. */
enum class SampleState(val stateId: Int) {
    IDLE(0),
    QUEUED(1),
    PLAYING(2),
    STOPPING(3);

    companion object {
        fun fromStateId(stateId: Int): SampleState = entries.first { it.stateId == stateId }
    }
}
