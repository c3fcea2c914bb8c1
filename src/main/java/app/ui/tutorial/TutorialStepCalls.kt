package app.ui.tutorial

/*
 * The tutorial steps as Kotlin code names them (TutorialRepository passes their values by name):
 * each call goes to the step's constructor, whose mask bit picks the step's default icon.
 */

fun PeaceStep(initialDelay: Int, plainStepNext: Boolean, text: CharSequence): PeaceStep = PeaceStep(initialDelay, plainStepNext, text, 0, 8)

fun MicrophoneHintStep(text: CharSequence): MicrophoneHintStep = MicrophoneHintStep(text, 0, 2)

fun DrumsStep(text: CharSequence): DrumsStep = DrumsStep(text, 0, 2)

fun GuitarStep(text: CharSequence): GuitarStep = GuitarStep(text, 0, 2)

fun PianoStep(text: CharSequence): PianoStep = PianoStep(text, 0, 2)

fun SwipeFingerStep(text: CharSequence): SwipeFingerStep = SwipeFingerStep(text, 0, 2)

fun MicrophoneStep(text: CharSequence): MicrophoneStep = MicrophoneStep(text, 0, 2)

fun FxStep(text: CharSequence): FxStep = FxStep(text, 0, 2)

fun TextStep(text: CharSequence): TextStep = TextStep(text, 0, 2)

fun TutorialCdStep(text: CharSequence): TutorialCdStep = TutorialCdStep(text, 0, 2)

fun DelayedTextStep(initialDelay: Int, text: CharSequence): DelayedTextStep = DelayedTextStep(initialDelay.toLong(), text)
