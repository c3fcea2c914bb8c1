package torravel.tech.beatmaker.presentation.pad.viewmodels

/**
 * PadFragment's elbeniaViewModel: the pad's scene (samples, presets, recently played states), whose
 * view model is app.pad.viewmodels.PadSceneViewModel.
 */
typealias MyRecordsViewModel = app.pad.viewmodels.PadSceneViewModel
