package app.domain.interactor

import app.database.datasource.AppDao
import app.elbenia.model.Preset

/** The preset queries of AppDao under the names the interactors call. */
suspend fun AppDao.deletePreset(presetId: Int) = clearByParent(presetId)

suspend fun AppDao.getPresetCount(): Int = getMaxId()

suspend fun AppDao.insertPreset(preset: Preset): Long = savePreset(preset)
