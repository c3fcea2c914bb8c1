package app.database.datasource

import app.common.mapSuspend
import app.database.mapper.PackFromEntityMapper
import app.database.mapper.RangeMapper
import app.elbenia.model.Lesson
import app.elbenia.model.LessonMistakes
import app.elbenia.model.Preset
import app.elbenia.model.SampleStateCache
import app.elbenia.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import torravel.tech.beatmaker.data.database.AppDatabase
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import app.data.local.entity.IdCountPair
import app.data.local.entity.IdIndexPair
import app.data.local.entity.LessonMistakesEntity
import app.data.local.entity.OpenedChallengeEntity
import app.data.local.entity.ElbeniaWithOpenedLessonsEntity
import app.data.local.entity.ElbeniaWithPassedLessonsEntity
import app.database.mapper.ItemToDomainMapper
import app.database.mapper.ItemToEntityMapper
import app.database.mapper.PackToEntityMapper
import app.database.mapper.SampleEntityToDomainMapper
import app.database.mapper.SampleFromEntityMapper
import app.database.mapper.SampleGroupFromDomainMapper
import app.database.mapper.SampleGroupToDomainMapper
import app.database.mapper.SampleItemToDomainMapper
import app.database.mapper.SampleItemToEntityMapper
import app.database.mapper.SampleStatsFromEntityMapper
import app.database.mapper.SampleStatsToDomainMapper
import app.database.mapper.SampleStatsToEntityMapper
import app.database.mapper.SampleToDomainMapper
import app.database.mapper.SampleToEntityMapper
import app.database.mapper.SampleToEntityMapperV2
import app.database.mapper.ElbeniaFromEntityMapper
import app.database.mapper.ElbeniaToEntityMapper
import app.database.mapper.ElbeniaWithSamplesFromEntityMapper
import app.database.mapper.StatsFromEntityMapper
import app.database.mapper.StatsToEntityMapper
import app.elbenia.model.Challenge
import app.elbenia.model.Genre
import app.elbenia.model.Sample
import app.elbenia.model.Elbenia
import app.elbenia.model.ElbeniaLastOpenDate
import app.elbenia.model.ElbeniaRating
import app.elbenia.model.ElbeniaWithSamples
import app.elbenia.model.SystemNotificationData
import app.elbenia.model.UserSession
import androidx.lifecycle.map
import app.common.mapList

/**
 * Every constructor field is a read-only val, so the class holds no mutable state of its own and
 * all state lives in the database.
 */
class DatabaseDataSourceImpl(
    private val appDatabase: AppDatabase,
    private val elbeniaToEntityMapper: SampleToDomainMapper,
    private val sampleToEntityMapper: SampleToEntityMapper,
    private val sampleFromEntityMapper: SampleEntityToDomainMapper,
    private val elbeniaFromEntityMapper: SampleFromEntityMapper,
    private val elbeniaWithSamplesFromEntityMapper: ElbeniaWithSamplesFromEntityMapper, //elbenia_with_samples_entity -> elbenia_with_samples
    private val userFromEntityMapper: SampleStatsFromEntityMapper,
    private val userToEntityMapper: SampleToEntityMapperV2,
    private val sampleStateCacheToEntityMapper: SampleItemToEntityMapper,
    private val sampleStateCacheFromEntityMapper: SampleItemToDomainMapper,
    private val elbeniaLastOpenDateToEntityMapper: StatsToEntityMapper,
    private val systemNotificationFromEntityMapper: SampleStatsToDomainMapper,
    private val systemNotificationToEntityMapper: SampleStatsToEntityMapper,
    private val userSessionToEntityMapper: ItemToEntityMapper,
    private val userSessionFromEntityMapper: ItemToDomainMapper,
    private val elbeniaRatingToEntityMapper: StatsFromEntityMapper,
    private val presetToEntityMapper: SampleGroupFromDomainMapper,
    private val presetFromEntityMapper: SampleGroupToDomainMapper,
    private val challengeFromEntityMapper: ElbeniaFromEntityMapper,
    private val challengeToEntityMapper: ElbeniaToEntityMapper,
    private val lessonFromEntityMapper: PackFromEntityMapper,
    private val lessonToEntityMapper: PackToEntityMapper,
    private val lessonMistakesFromEntityMapper: RangeMapper,
) : AppDao {

    override suspend fun getLatest(): UserSession? {
        // Returns null when the DAO finds no session row, without calling the mapper.
        return appDatabase.userSessionDao().getLatest()?.let {
            userSessionFromEntityMapper.transform(it)
        }
    }

    override suspend fun saveDetail(entity: UserSession) {
        // The domain object is converted before the write, and the DAO's insertOrUpdate receives
        // only the entity.
        val userSessionEntity = userSessionToEntityMapper.transform(entity)
        appDatabase.userSessionDao().insertOrUpdate(userSessionEntity)
    }

    override suspend fun countAll(): Int {
        return appDatabase.userSessionDao().countSessions()
    }

    override suspend fun deleteByIds(configIds: List<Int>) {
        appDatabase.challengeDao().deleteByIds(configIds)
    }

    override suspend fun updateCategories(configs: List<SystemNotificationData>) {
        // The whole list is converted first, so processAll receives one batch rather than one call
        // per item.
        val configEntities =
            systemNotificationToEntityMapper.mapSuspend(configs)
        appDatabase.systemNotificationDao().processAll(configEntities)
    }

    override suspend fun getLessonsMistakes(categoryId: Int): List<LessonMistakes> {
        // Runs in a transaction so the lesson-id lookup and the mistakes query see the same
        // database state. Here this is the data source itself, so getEntriesById maps every lesson
        // of the category and only the ids are kept. For example, lessons 3 and 4 in category 1
        // give the ids [3, 4], which go to getMistakes.
        return appDatabase.withTransaction {
            val rootItemIds = this.getEntriesById(categoryId).map { it.id }
            val childEntities = appDatabase.lessonDao().getMistakes(rootItemIds)
            lessonMistakesFromEntityMapper.mapSuspend(childEntities)
        }
    }

    // A single lesson read here passes false as the mapper's second argument; observeLessons unlocks
    // the first lesson and each one whose previous lesson has mistakes stored (was played).
    override suspend fun getLesson(itemId: Int): Lesson {
        val entity = appDatabase.lessonDao().getLesson(itemId)
        return lessonFromEntityMapper.toDomain(entity, false)
    }

    override suspend fun getEntriesById(categoryId: Int): List<Lesson> {
        // An empty category gives an empty list, so callers that collect ids from it pass an empty
        // id list on to the DAO.
        val itemEntities = appDatabase.lessonDao().getLessonsByElbenia(categoryId)
        return itemEntities.map { lessonFromEntityMapper.toDomain(it, false) }
    }

    override suspend fun loadRecords(): List<ElbeniaWithSamples>? {
        // A null result from the DAO stays null, while a list, even an empty one, is mapped
        // element by element.
        return appDatabase.elbeniaDao().getSoundpacksWithSamples()?.let {
            elbeniaWithSamplesFromEntityMapper.mapSuspend(it)
        }
    }

    override suspend fun insertEntries(configEntities: List<Lesson>) {
        val lessonEntities = lessonToEntityMapper.mapSuspend(configEntities)
        appDatabase.lessonDao().processAll(lessonEntities)
    }

    override fun observeChildren(parentId: Int): Flow<List<LessonMistakes>> = flow {
        // The lesson ids are read once, when the flow starts collecting. Lessons added to the
        // category later are not observed until the flow is collected again. Each emission of the
        // mistakes flow is mapped to domain objects.
        val lessonIds = getEntriesById(parentId).map { it.id }
        appDatabase.lessonDao().observeMistakes(lessonIds).let {
            emitAll(it.map { entities -> lessonMistakesFromEntityMapper.mapSuspend(entities) })
        }
    }

    override suspend fun upsertPrimary(user: UserProfile) {
        val userEntity = userToEntityMapper.transform(user)
        appDatabase.userDao().insertOrUpdate(userEntity)
    }

    override fun observePrimary(): Flow<UserProfile?> {
        val userTypeEntityFlow = appDatabase.userDao().observeState()
        // A null emission, meaning no stored user, passes through as null instead of reaching the
        // mapper.
        return userTypeEntityFlow.map { it?.let { entity -> userFromEntityMapper.map(entity) } }
    }

    // Emits null while no pack has been opened. Only the elbenia part of the row is mapped.
    override fun observeItems(): LiveData<Elbenia?> {
        return appDatabase.elbeniaDao().getLastOpenedElbeniaLiveData()
            .map { it?.let { element -> elbeniaFromEntityMapper.map(element.elbenia) } }
    }

    override suspend fun getActiveItems(): List<Elbenia> {
        // mapList converts every returned entity, so the result has one domain pack per active
        // row.
        val elbeniaToUpdateList = appDatabase.elbeniaDao().getActiveSoundpacks()
        return elbeniaFromEntityMapper.mapList(elbeniaToUpdateList)
    }

    override suspend fun insertSoundpacks(elbeniaList: List<Elbenia>) {
        // The whole list is converted before one processAll call.
        val elbeniaEntityList =
            elbeniaToEntityMapper.mapSuspend(elbeniaList)
        appDatabase.elbeniaDao().processAll(elbeniaEntityList)
    }

    override suspend fun <R> runInTransaction(block: Function1<in kotlin.coroutines.Continuation<in R>, Any?>) {
        // Casts block to a suspend lambda and runs it inside a Room transaction. The method
        // returns Unit, so the block's R result is dropped.
        appDatabase.withTransaction(block as suspend () -> R)
    }

    override suspend fun updateElbeniaLastOpenDate(settings: ElbeniaLastOpenDate) {
        val elbeniaLastOpenDateEntity = elbeniaLastOpenDateToEntityMapper.transform(settings)
        appDatabase.elbeniaLastOpenDateDao().insertOrUpdate(elbeniaLastOpenDateEntity)
    }

    override suspend fun setFlags(
        elbeniaId: Int,
        count: Int
    ) {
        // Writes the elbeniaId/count pair that observeCountById reads back through getCountFlow.
        val idCount = IdCountPair(elbeniaId, count)
        appDatabase.challengeDao().insertItem(idCount)
    }

    //возвращает паки по жанру
    override suspend fun findByGenre(genreId: Genre): List<Elbenia> {
        // The Genre is unwrapped to its genreId before the query, so only that id reaches the DAO.
        return elbeniaFromEntityMapper.mapList(
            appDatabase.elbeniaDao().getSoundpacksByGenre(genreId.genreId)
        )
    }

    override suspend fun getItemByPosition(elbeniaId: Int): Elbenia? {
        // Returns null when no pack has this id. getSoundpacksWithLessonsEntered and
        // getSoundpacksWithLessonsPassed rely on that null to drop missing ids.
        return appDatabase.elbeniaDao().getElbenia(elbeniaId)?.let { elbeniaFromEntityMapper.map(it) }
    }

    override suspend fun getStatus(): org.threeten.bp.LocalDateTime? {
        // Returns the lastOpenDate of the row the DAO reports as last opened. The result is null
        // when there is no such row or when its date is null.
        return appDatabase.elbeniaDao().getLastOpenedElbenia()?.lastOpenDate
    }

    override suspend fun loadRecentlyPlayedRecords(): List<ElbeniaWithSamples>? {
        // Packs never opened, with a null lastOpenDate, are dropped, and the rest are ordered
        // newest first before mapping. For example, dates of 10:00, null and 12:00 give the 12:00
        // pack, then the 10:00 pack.
        return appDatabase.elbeniaDao().getSoundpacksWithSamples()?.let {
            it.filter { elbeniaWithTagsView -> elbeniaWithTagsView.lastOpenDate != null }
                .sortedByDescending { elbeniaWithTagsView -> elbeniaWithTagsView.lastOpenDate }
                .let {
                    elbeniaWithSamplesFromEntityMapper.mapSuspend(it)
                }
        }
    }

    override suspend fun loadRecord(elbeniaId: Int): ElbeniaWithSamples? {
        // Only the query runs on Dispatchers.IO, and the mapping runs back on the caller's
        // dispatcher. A missing pack gives null.
        return withContext(Dispatchers.IO) { appDatabase.elbeniaDao().getElbeniaWithSamples(elbeniaId) }?.let {
            elbeniaWithSamplesFromEntityMapper.transform(it)
        }
    }

    override suspend fun clearByParent(categoryId: Int) {
        appDatabase.presetDao().deleteById(categoryId)
    }

    override suspend fun insertSamples(elbeniaToTags: List<Sample>) {
        val sampleEntities = sampleToEntityMapper.mapSuspend(elbeniaToTags)
        appDatabase.sampleDao().processAll(sampleEntities)
    }

    // Challenge rows are written first. Then each challenge gets one link row per elbenia: a
    // challenge with id 5 and packs 1 and 2 gives (5, 1) and (5, 2).
    override suspend fun insertLinks(challengeToSoundpacks: List<Challenge>) {
        challengeToSoundpacks.map { challenge ->
            challengeToEntityMapper.transform(challenge)
        }.let {
            appDatabase.challengeDao().estimateAll(it)
        }
        // A challenge with an empty soundpacks list adds no link rows.
        challengeToSoundpacks.flatMap {
            it.soundpacks.map { elbenia ->
                IdIndexPair(it.id, elbenia.id)
            }
        }.let {
            appDatabase.challengeDao().insertItems(it)
        }
    }

    override suspend fun getLinks(): List<Challenge> {
        // Every challenge row the DAO returns is converted, in the DAO's order.
        return appDatabase.challengeDao().getAll().let {
            challengeFromEntityMapper.mapSuspend(it)
        }
    }

    override suspend fun replaceLink(id: Int, links: List<SampleStateCache>) {
        val sampleStateCacheDao = appDatabase.sampleStateCacheDao()
        // The delete and the insert share one transaction, so a failure while inserting rolls back
        // the delete and the pack's earlier caches stay in place.
        appDatabase.withTransaction {
            sampleStateCacheDao.deleteByElbenia(id)
            val itemEntities = links.map {
                sampleStateCacheToEntityMapper.transform(it)
            }
            sampleStateCacheDao.processAll(itemEntities)
        }
    }

    override suspend fun getTagsById(elbeniaId: Int): List<Sample> {
        return sampleFromEntityMapper.mapSuspend(
            appDatabase.sampleDao().getByElbeniaId(elbeniaId)
        )
    }

    override suspend fun getChallengesEntered(): List<Challenge> {
        // Each opened-challenge row triggers its own getChallenge lookup, one query per row, kept
        // in the order the DAO returned them.
        return appDatabase.openedChallengeDao().getAll().map {
            getChallenge(it.challengeId)
        }
    }

    override suspend fun getAllCategories(): List<SystemNotificationData> {
        return systemNotificationFromEntityMapper.mapSuspend(appDatabase.systemNotificationDao().getAll())
    }

    // Ids with no matching elbenia row are dropped by mapNotNull rather than failing.
    override suspend fun getSoundpacksWithLessonsEntered(): List<Elbenia> {
        return appDatabase.elbeniaWithOpenedLessonsDao().getAll().mapNotNull {
            this.getItemByPosition(it.elbeniaId)
        }
    }

    override suspend fun countRows(): Int {
        return appDatabase.elbeniaLastOpenDateDao().count()
    }

    // Returns null when no challenge links this elbenia.
    override suspend fun findChallengeForElbenia(id: Int): Challenge? {
        // The DAO result is used as a challenge id and resolved through getChallenge, the same
        // lookup getChallengesEntered uses.
        return appDatabase.challengeDao().countById(id)?.let { getChallenge(it) }
    }

    override suspend fun getMaxId(): Int {
        return appDatabase.presetDao().count()
    }

    override fun observeTags(elbeniaId: Int): Flow<List<SampleStateCache>> {
        val elbeniaWithTagFlow = appDatabase.sampleStateCacheDao().observeByElbenia(elbeniaId)
        // The whole list is converted again on every emission of the DAO flow.
        return elbeniaWithTagFlow.map { sampleStateCacheFromEntityMapper.mapSuspend(it) }
    }

    override suspend fun markElbeniaHasOpenedLessons(elbeniaId: Int) {
        // Adds the pack to the opened-lessons table that getSoundpacksWithLessonsEntered reads
        // back.
        appDatabase.elbeniaWithOpenedLessonsDao().insert(ElbeniaWithOpenedLessonsEntity(elbeniaId))
    }

    override suspend fun existsById(elbeniaId: Int): Boolean {
        return appDatabase.sampleStateCacheDao().hasStatesForElbenia(elbeniaId)
    }

    override suspend fun setElbeniaRating(configEntity: ElbeniaRating) {
        val elbeniaRatingEntity = elbeniaRatingToEntityMapper.transform(configEntity)
        appDatabase.elbeniaRatingDao().insertOrUpdate(elbeniaRatingEntity)
    }

    override suspend fun clearAll() {
        // Room rejects clearAllTables on the main thread, so the call is moved to Dispatchers.IO.
        // It empties every table of the database, not only the tables used here.
        withContext(Dispatchers.IO) { appDatabase.clearAllTables() }
    }

    override suspend fun getVersion(userId: Int): Int {
        // Reads the stored rating for userId on Dispatchers.IO and returns it as an Int unchanged.
        return withContext(Dispatchers.IO) { appDatabase.elbeniaRatingDao().getRating(userId) }
    }

    override suspend fun getPrimary(): UserProfile? {
        return appDatabase.userDao().getState()?.let {
            userFromEntityMapper.map(it)
        }
    }

    override suspend fun getChallenge(challengeId: Int): Challenge {
        // Shared single-challenge lookup for getChallengesEntered and findChallengeForElbenia.
        return appDatabase.challengeDao().getById(challengeId).let { challengeFromEntityMapper.transform(it) }
    }

    override suspend fun removeById(configId: Int) {
        appDatabase.openedChallengeDao().insert(
            OpenedChallengeEntity(configId)
        )
    }

    override fun observeEntries(categoryId: Int): Flow<List<Preset>> {
        // Each emitted preset list is converted in full through mapSuspend.
        return appDatabase.presetDao().getFlowByElbeniaId(categoryId)
            .map { presetFromEntityMapper.mapSuspend(it) }
    }

    override suspend fun savePreset(config: Preset): Long {
        // Returns the DAO insert's Long result unchanged.
        return appDatabase.presetDao().insert(presetToEntityMapper.transform(config))
    }

    override suspend fun resetLessonsMistakesOfElbenia(itemId: Int) {
        // Keeps the lesson-id lookup and the delete in one transaction. A pack with no lessons
        // passes an empty id list to deleteMistakes.
        appDatabase.withTransaction {
            appDatabase.lessonDao().deleteMistakes(getEntriesById(itemId).map { it.id })
        }
    }

    override suspend fun hasAny(): Boolean {
        // Any count other than zero gives true.
        return appDatabase.userDao().getCount() != 0
    }

    override suspend fun isEmpty(): Boolean {
        // A null from the DAO is treated as false.
        return appDatabase.userDao().isVisible() ?: false
    }

    override suspend fun replaceConfig(user: UserProfile) {
        appDatabase.userDao().upsert(userToEntityMapper.transform(user))
    }

    override fun observeCountById(elbeniaId: Int): Flow<Int?> {
        // Emits null while no row exists for elbeniaId; otherwise it emits the row's value, as
        // written by setFlags.
        return appDatabase.challengeDao()
            .observeById(elbeniaId)
            .map { it?.value }
    }

    override suspend fun clearSamples(elbeniaId: Int) {
        appDatabase.sampleDao().deleteByElbeniaId(elbeniaId)
    }

    override suspend fun fetchNameById(id: Int): String? {
        return appDatabase.elbeniaDao().getNameById(id)
    }

    override suspend fun deleteIdsBatch(itemIds: List<Int>) {
        appDatabase.lessonDao().deleteLessons(itemIds)
    }

    override fun observeLessons(categoryId: Int): Flow<List<Lesson>> {
        // lessons is the whole emitted list, so the flag for index i looks at the stored mistakes
        // of index i - 1. For example, mistakes [set, null, null] give the flags true, true,
        // false. Index 0 is true by the i == 0 check, index 1 is true because lesson 0 has
        // mistakes, and index 2 is false because lesson 1 has none.
        return appDatabase.lessonDao().observeLessonsByElbenia(categoryId)
            .map { lessons -> lessons.mapIndexed { i, it -> lessonFromEntityMapper.toDomain(it, i == 0 || lessons[i - 1].mistakes != null) } }
    }

    override suspend fun deleteChildren(configId: Int) {
        appDatabase.elbeniaLastOpenDateDao().deleteLastOpenDate(configId)
    }

    // As with opened lessons, ids whose elbenia row is gone are skipped.
    override suspend fun getSoundpacksWithLessonsPassed(): List<Elbenia> {
        return appDatabase.elbeniaWithPassedLessonsDao().getAll().mapNotNull {
            this.getItemByPosition(it.elbeniaId)
        }
    }

    override suspend fun updateRange(
        parentId: Int,
        rightAns: Int,
        wrongAns: Int,
        quantity: Int
    ) {
        // Writes one mistakes row per call, holding the three counts for parentId.
        appDatabase.lessonDao().insertMistakes(
            LessonMistakesEntity(
                parentId,
                rightAns,
                wrongAns,
                quantity
            )
        )
    }

    override suspend fun removeIds(elbeniaIds: List<Int>) {
        // An empty list returns early, so deleteByIds is never called with no ids.
        if (elbeniaIds.isEmpty()) {
            return
        }
        appDatabase.elbeniaDao().deleteByIds(elbeniaIds)
    }

    override suspend fun markElbeniaHasPassedLessons(elbeniaId: Int) {
        // Adds the pack to the passed-lessons table that getSoundpacksWithLessonsPassed reads
        // back.
        appDatabase.elbeniaWithPassedLessonsDao().insert(ElbeniaWithPassedLessonsEntity(elbeniaId))
    }
}
