package app.data.repository

import app.database.datasource.AppDao
import app.elbenia.model.Lesson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The lessons view model's flow body: a pack's lessons as ElbeniaRepository.getLessonsFlow syncs them. */
fun LessonsFlowCoroutine(elbeniaId: Int, repository: ElbeniaRepository): suspend FlowCollector<List<Lesson>>.() -> Unit =
    { emitAll(repository.getLessonsFlow(elbeniaId)) }

/** A pack's lessons as the DAO observes them (observeLessons), under getLessonsFlow's name. */
internal fun AppDao.observeGenresByParent(elbeniaId: Int) = observeLessons(elbeniaId)
