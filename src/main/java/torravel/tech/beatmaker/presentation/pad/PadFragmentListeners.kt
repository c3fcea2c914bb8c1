package torravel.tech.beatmaker.presentation.pad

/*
 * PadFragment's names for its listeners and the classes in app/pad/controls that are them.
 */

/** Keeps the A/B toggle in step with a swipe of the pad's pager. */
typealias PadPageChangeCallback = PadFragmentPageChangeListener

/** The A/B side buttons: the checked one turns the pager to its side. */
typealias EffectToggleListener = app.pad.controls.TabSelectionListener

/** The record button: checked starts a recording (after the storage permissions), unchecked stops it. */
typealias RecordToggleListener = app.pad.controls.StoragePermissionToggleListener

/** A section's FX button picks the section for the FX panel. */
typealias SectionFxClickListener = app.pad.controls.PadIndexLambda

/** The preset menu's clicks (save, pick, delete, recently played). */
typealias PresetMenuListener = app.pad.controls.PresetMenuCallbacks

/** A sample's state as the pad's sections show it (PadFragmentObserver kind 16). */
typealias SampleViewState = torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
