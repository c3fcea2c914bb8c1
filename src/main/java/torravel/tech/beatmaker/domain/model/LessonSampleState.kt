package torravel.tech.beatmaker.domain.model

/** The state of a sample on the lesson pad: the engine's [SampleState]s plus the lesson's own cues. */
enum class LessonSampleState(val stateId: Int) {
    IDLE(0),
    QUEUED(1),
    PLAYING(2),
    STOPPING(3),
    START(4),
    WAIT_N_TAP(5);

    companion object
}
