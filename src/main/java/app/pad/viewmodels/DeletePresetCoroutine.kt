/*
 * Deletes one preset by passing its id in PresetParams to the view model's delete interactor.
 */
package app.pad.viewmodels

import app.domain.interactor.DeletePresetInteractor
import app.elbenia.model.Preset

class DeletePresetCoroutine(
	private val viewModel: PadSceneViewModel,
	private val preset: Preset
) {

	suspend operator fun invoke() {
		viewModel.deletePresetInteractor(DeletePresetInteractor.PresetParams(preset.id))
	}

}
