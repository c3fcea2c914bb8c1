package app.common

/** Property forms of dpToPx and dpToPxFloat, as the pad's sample views call them (`8.dpToPx`). */
val Int.dpToPx: Int
    get() = dpToPx(this)

val Float.dpToPxFloat: Float
    get() = dpToPxFloat(this)
