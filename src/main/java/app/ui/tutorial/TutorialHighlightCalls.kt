package app.ui.tutorial

import android.view.View
import app.common.dpToPxFloat

/*
 * TutorialHighlight.Builder as Kotlin code calls it (TutorialStepCoroutine): named arguments with
 * the defaults of the builder's Java bridges (addSelectedViewOrDefaults selects the view and
 * defaults to clickable, addSelectedView only adds it and defaults to not clickable; both default
 * to 4 dp corners). The view may come straight from findViewById; the builder rejects a null one.
 */

fun TutorialHighlight.Builder.addSelectedView(view: View?, clickable: Boolean = true, radius: Float = dpToPxFloat(4f)): TutorialHighlight.Builder =
    TutorialHighlight.Builder.addSelectedViewOrDefaults(this, view, clickable, radius, 0)

fun TutorialHighlight.Builder.addHighlightedView(view: View?, clickable: Boolean = false, radius: Float = dpToPxFloat(4f)): TutorialHighlight.Builder =
    TutorialHighlight.Builder.addSelectedView(this, view, clickable, radius, 0)

/** The backdrop colour resource. */
var TutorialHighlight.Builder.backgroundRes: Int
    get() = backgroundColor
    set(value) {
        backgroundColor = value
    }
