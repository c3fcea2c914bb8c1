package app.domain.interactor

import kotlinx.coroutines.flow.Flow

/*
 * Hollow Java holders that the view models call like functions, joined to their logic: each
 * invoke runs the Kotlin logic over the repository the holder keeps.
 */

/** The tutorial completion value, updated as it changes. */
operator fun TutorialHolder.invoke(): Flow<Boolean> = tutorialRepository.prefsDataSource.tutorialCompletionFlow()
