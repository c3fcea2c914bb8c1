package app.database.datasource

import app.data.local.entity.LessonWithRatingEntity
import app.data.local.entity.SampleGroupEntity
import app.data.local.entity.SampleStateCacheEntity
import app.data.local.entity.SavedPresetEntity
import app.data.local.entity.SavedPresetWithSampleGroupsEntity
import app.data.local.entity.ElbeniaWithSamplesEntity
import app.elbenia.model.Lesson
import app.elbenia.model.LessonMistakes
import app.elbenia.model.Preset
import app.elbenia.model.SampleStateCache
import app.elbenia.model.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * Local storage of packs, lessons, the user, saved presets and sample state caches.
 * DatabaseDataSourceImpl implements it.
 */
interface DatabaseDataSource {
    suspend fun getElbeniaWithSamples(elbeniaId: Int): ElbeniaWithSamplesEntity?
    fun getSoundpacksWithSamplesSortedByUsageFlow(): Flow<List<ElbeniaWithSamplesEntity>>
    suspend fun insertElbeniaWithSamples(elbenia: ElbeniaWithSamplesEntity)
    suspend fun removeElbenia(id: Int)
    suspend fun updateCurrentPackId(id: Int)
    fun getFocusedElbeniaIdFlow(): Flow<Int?>
    suspend fun insertLesson(lesson: LessonWithRatingEntity)
    fun getLessonsFlow(): Flow<List<Lesson>>
    suspend fun getElbeniaIdByLessonId(lessonId: Int): Int
    fun getLessonsMistakesFlow(lessonId: Int): Flow<List<LessonMistakes>>
    suspend fun drop(id: Int)
    suspend fun dropLesson(lessonId: Int)
    suspend fun getUserFromDb(): UserProfile?
    fun getUpdatableUser(): Flow<UserProfile?>
    suspend fun updateUser(user: UserProfile)
    suspend fun addToFavouritePresetIds(elbeniaId: Int)
    suspend fun removeFromFavouritePresetIds(elbeniaId: Int)
    fun getFavouritePresetIdsFlow(): Flow<List<Int>>
    suspend fun updateLastOpenDate(elbeniaId: Int)
    fun getSavedPresetsWithSampleGroupsFlow(): Flow<List<SavedPresetWithSampleGroupsEntity>>
    suspend fun getSavedPresetsWithSampleGroups(): List<SavedPresetWithSampleGroupsEntity>
    fun getSavedPresetsFlow(): Flow<List<Preset>>
    suspend fun addSavedPresetWithSampleGroups(preset: SavedPresetEntity, sampleGroups: List<SampleGroupEntity>)
    suspend fun removeSavedPresetWithSampleGroups(presetId: Int)
    suspend fun getPresetStateCaches(): List<SampleStateCacheEntity>
    fun getStateCacheForElbenia(elbeniaId: Int): Flow<List<SampleStateCache>>
    fun getCurrentPackStateCacheFlow(): Flow<List<SampleStateCacheEntity>?>
    suspend fun updateCurrentPackStateCache(states: List<SampleStateCache>)
    suspend fun insertLessonRating(lessonId: Int, rating: Int)
}
