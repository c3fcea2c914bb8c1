/*
 * Implements DatabaseDataSource over one ElbeniaDao plus a SampleStateCacheDao. Pack and preset
 * queries mostly return raw entities, while lessons, mistakes, users, saved presets and state
 * caches are mapped to domain models. The current pack id, favourite preset ids and lesson ratings
 * are forwarded to a SettingsDataSource, which Koin injects lazily on first use. The current
 * pack's state caches depend on getFocusedElbeniaIdFlow. Reading follows each new focused id, and
 * writing takes the first non-null id and replaces that pack's rows.
 */
package app.database.datasource

import app.common.mapSuspend
import app.data.dao.SampleStateCacheDao
import app.data.dao.ElbeniaDao
import app.data.local.entity.LessonWithRatingEntity
import app.data.local.entity.SampleGroupEntity
import app.data.local.entity.SampleStateCacheEntity
import app.data.local.entity.SavedPresetEntity
import app.data.local.entity.SavedPresetWithSampleGroupsEntity
import app.data.local.entity.ElbeniaWithSamplesEntity
import app.database.mapper.PackFromEntityMapper
import app.database.mapper.PresetFromEntityMapper
import app.database.mapper.RangeMapper
import app.database.mapper.SampleStateCacheFromEntityMapper
import app.database.mapper.SampleStateCacheToEntityMapper
import app.database.mapper.UserFromEntityMapper
import app.elbenia.model.Lesson
import app.elbenia.model.LessonMistakes
import app.elbenia.model.Preset
import app.elbenia.model.SampleStateCache
import app.elbenia.model.UserProfile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * Being a KoinComponent lets the class resolve settingsDataSource through inject() rather than
 * through its constructor.
 */
internal class DatabaseDataSourceImpl(
    private val dao: ElbeniaDao,
    private val sampleStateCacheDao: SampleStateCacheDao,
    private val lessonFromEntityMapper: PackFromEntityMapper,
    private val lessonMistakesFromEntityMapper: RangeMapper,
    private val userFromEntityMapper: UserFromEntityMapper,
    private val presetFromEntityMapper: PresetFromEntityMapper,
    private val sampleStateCacheFromEntityMapper: SampleStateCacheFromEntityMapper,
    private val sampleStateCacheToEntityMapper: SampleStateCacheToEntityMapper,
) : DatabaseDataSource, KoinComponent {

    /**
     * by inject() is lazy, so Koin resolves this the first time a settings method runs, not when
     * the class is built.
     */
    private val settingsDataSource: SettingsDataSource by inject()

    override suspend fun getElbeniaWithSamples(elbeniaId: Int): ElbeniaWithSamplesEntity? {
        return dao.getElbeniaWithSamples(elbeniaId)
    }

    override fun getSoundpacksWithSamplesSortedByUsageFlow(): Flow<List<ElbeniaWithSamplesEntity>> {
        val flow = dao.getSoundpacksWithSamples()
        return flow.map<List<ElbeniaWithSamplesEntity>, List<ElbeniaWithSamplesEntity>> {
            // Every emission is re-sorted by lastOpenDate, newest first. Kotlin's comparison ranks
            // null below any date, so packs never opened are kept and end up last.
            it.sortedWith(compareByDescending {
                it.lastOpenDate
            })
        }
    }

    override suspend fun insertElbeniaWithSamples(elbenia: ElbeniaWithSamplesEntity) {
        dao.insertElbeniaWithSamples(elbenia)
    }

    override suspend fun removeElbenia(id: Int) {
        dao.removeElbenia(id)
    }

    override suspend fun updateCurrentPackId(id: Int) {
        // run only scopes the call on settingsDataSource. The id goes to settings, not to the DAO.
        settingsDataSource.run { updateCurrentPackId(id) }
    }

    // Emits the id of the focused elbenia, or null when there is none
    override fun getFocusedElbeniaIdFlow(): Flow<Int?> {
        // Only the id is kept from each emitted row, and a null row becomes null.
        return dao.getFocusedElbeniaFlow().map { it?.elbeniaId }
    }

    // Lessons

    override suspend fun insertLesson(lesson: LessonWithRatingEntity) {
        dao.insertLesson(lesson)
    }

    override fun getLessonsFlow(): Flow<List<Lesson>> {
        // showLessonHeader is true for the first lesson, because getOrNull(-1) gives null, and for
        // any lesson whose previous entry has mistakes stored. For example, mistakes [set, null,
        // set] give true, true, false.
        return dao.getLessonsFlow().map {
            it.mapIndexed { index, entity ->
                val prevLessonEntity = it.getOrNull(index - 1)
                lessonFromEntityMapper.toDomain(
                    from = entity,
                    showLessonHeader = prevLessonEntity == null
                            || prevLessonEntity.mistakes != null
                )
            }
        }
    }

    override suspend fun getElbeniaIdByLessonId(lessonId: Int): Int {
        return dao.getElbeniaIdByLessonId(lessonId)
    }

    override fun getLessonsMistakesFlow(lessonId: Int): Flow<List<LessonMistakes>> {
        // Each emitted list of mistake entities is converted in full.
        return dao.getLessonMistakesFlow(lessonId).map { lessonMistakesFromEntityMapper.mapSuspend(it) }
    }

    override suspend fun drop(id: Int) {
        dao.drop(id)
    }

    override suspend fun dropLesson(lessonId: Int) {
        dao.dropLesson(lessonId)
    }

    override suspend fun getUserFromDb(): UserProfile? {
        return dao.getUser().toDomain()
    }

    override fun getUpdatableUser(): Flow<UserProfile?> {
        // A null user row stays null and never reaches the mapper.
        return dao.getUserFlow().map { user -> user?.let { userFromEntityMapper.toDomain(it) } }
    }

    override suspend fun updateUser(user: UserProfile) {
        // The profile is converted with toEntity before the DAO update.
        dao.updateUser(userFromEntityMapper.toEntity(user))
    }

    override suspend fun addToFavouritePresetIds(elbeniaId: Int) {
        settingsDataSource.addToFavouritePresetIds(elbeniaId)
    }

    override suspend fun removeFromFavouritePresetIds(elbeniaId: Int) {
        settingsDataSource.removeFromFavouritePresetIds(elbeniaId)
    }

    override fun getFavouritePresetIdsFlow(): Flow<List<Int>> {
        return settingsDataSource.favouritePresetIdsFlow()
    }

    override suspend fun updateLastOpenDate(elbeniaId: Int) {
        // Stamps the pack with the current time, taken by Date() when the call runs.
        dao.updateLastOpenDate(elbeniaId = elbeniaId, date = Date())
    }

    override fun getSavedPresetsWithSampleGroupsFlow(): Flow<List<SavedPresetWithSampleGroupsEntity>> {
        return dao.getSavedPresetsWithSampleGroupsFlow()
    }

    override suspend fun getSavedPresetsWithSampleGroups(): List<SavedPresetWithSampleGroupsEntity> {
        return dao.getSavedPresetsWithSampleGroups()
    }

    override fun getSavedPresetsFlow(): Flow<List<Preset>> {
        // Each emitted list of saved presets is converted through presetFromEntityMapper.
        return dao.getSavedPresetsFlow().map { presetFromEntityMapper.mapSuspend(it) }
    }

    override suspend fun addSavedPresetWithSampleGroups(
        preset: SavedPresetEntity,
        sampleGroups: List<SampleGroupEntity>
    ) {
        dao.addSavedPresetWithSampleGroups(
            preset = preset,
            sampleGroups = sampleGroups
        )
    }

    override suspend fun removeSavedPresetWithSampleGroups(presetId: Int) {
        dao.removeSavedPresetWithSampleGroups(presetId)
    }

    override suspend fun getPresetStateCaches(): List<SampleStateCacheEntity> {
        return dao.getPresetStateCaches()
    }

    override fun getStateCacheForElbenia(elbeniaId: Int): Flow<List<SampleStateCache>> {
        // Unlike getCurrentPackStateCacheFlow, the rows here are mapped to domain objects.
        return dao.getStateCacheByElbeniaFlow(elbeniaId).map { sampleStateCacheFromEntityMapper.mapSuspend(it) }
    }

    /**
     * A null focused id emits nothing and waits for the next id. A new focused id cancels the
     * previous id's cache flow and switches to the new one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getCurrentPackStateCacheFlow(): Flow<List<SampleStateCacheEntity>?> = flow {
        // The rows are emitted as entities without mapping, and the flow stays active as long as
        // the focused-id flow does.
        emitAll(
            getFocusedElbeniaIdFlow()
                .filterNotNull()
                .flatMapLatest { dao.getStateCacheByElbeniaFlow(it) }
        )
    }

    override suspend fun updateCurrentPackStateCache(states: List<SampleStateCache>) {
        // firstOrNull suspends until the first non-null focused id arrives, then stops listening.
        // If the focused flow completes without one, nothing is written. The pack's old rows are
        // deleted before the mapped states are inserted.
        getFocusedElbeniaIdFlow()
            .filterNotNull()
            .firstOrNull()
            ?.let { elbeniaId: Int ->
                sampleStateCacheDao.deleteByElbenia(elbeniaId = elbeniaId)
                sampleStateCacheDao.estimateAll(sampleStateCacheToEntityMapper.mapSuspend(states))
            }
    }

    override suspend fun insertLessonRating(lessonId: Int, rating: Int) {
        // Ratings are stored through settings, not in the DAO.
        settingsDataSource.insertLessonRating(
            lessonId = lessonId,
            rating = rating
        )
    }

}
