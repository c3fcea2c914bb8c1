/*
 * Answers questions about packs by combining database records with storage checks on their
 * samples, and starts library and sample syncs through request objects. A pack counts as saved
 * only when its record has at least one sample and storage reports every sample as downloaded;
 * three methods apply this same test. Library and sample syncs build a new request object on each
 * call and execute it on the IO dispatcher. Most other methods pass straight through to the DAO.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.prefs.PrefsDataSource
import app.data.source.RemoteDataSource
import app.data.storage.StorageDataSource
import app.data.sync.LibrarySyncRequest
import app.data.sync.SamplesSyncRequest
import app.database.datasource.AppDao
import app.elbenia.model.Lesson
import app.elbenia.model.Elbenia
import app.elbenia.model.ElbeniaWithSamples
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElbeniaRepository(
    private val databaseDataSource: AppDao,
    private val networkDataSource: RemoteDataSource,
    private val storageDataSource: StorageDataSource,
    private val prefsDataSource: PrefsDataSource,
) {
    /**
     * Returns a random active item whose id is not among the recently played, fully downloaded
     * packs, or null when none is left. For example, with three active items and one excluded, the
     * index comes from nextInt(0, 2).
     */
    suspend fun getNotDownloadedElbeniaRandomly(): Elbenia? {
        val recentlyPlayedSoundpacks = getRecentlyPlayedSoundpacks()

        val ids = recentlyPlayedSoundpacks.map { it.elbenia.id }

        val soundpacks = databaseDataSource.getActiveItems().filter {
            !ids.contains(it.id)
        }

        return if (soundpacks.isEmpty()) {
            null
        } else if (soundpacks.size == 1) {
            soundpacks[0]
        } else {
            // The upper bound of nextInt is exclusive, so the index always falls within 0 until
            // size.
            soundpacks[Random.nextInt(0, soundpacks.size)]
        }
    }

    suspend fun getRecentlyPlayedSoundpacks(): List<ElbeniaWithSamples> {
        val records = databaseDataSource.loadRecentlyPlayedRecords()

        // A null result from the DAO is treated as no recent packs.
        if (records == null) {
            return emptyList()
        }

        // Records with null or empty samples are dropped first because all on an empty list
        // returns true and would count a pack with nothing downloaded as complete.
        return records.filter { item ->
            !item.samples.isNullOrEmpty() && item.samples.all { sample ->
                storageDataSource.isSampleDownloaded(sample)
            }
        }
    }

    suspend fun isElbeniaSaved(id: Int): Boolean {
        // An unknown id counts as not saved.
        val record = databaseDataSource.loadRecord(id) ?: return false
        if (record.samples.isNullOrEmpty()) {
            return false
        }
        return record.samples.all { sample ->
            storageDataSource.isSampleDownloaded(sample)
        }
    }

    suspend fun wasAtLeastOneElbeniaDownloaded(): Boolean {
        val records = databaseDataSource.loadRecords()

        if (records.isNullOrEmpty()) {
            return false
        }

        // Stops at the first pack that passes the saved test, so the result is true when any
        // single pack is complete.
        return records.any { item ->
            !item.samples.isNullOrEmpty() && item.samples.all { sample ->
                storageDataSource.isSampleDownloaded(sample)
            }
        }
    }

    /**
     * Returns whatever execute returns, computed off the caller's thread.
     */
    suspend fun loadLibrary() = withContext(Dispatchers.IO) {
        LibrarySyncRequest(
            storageDataSource = storageDataSource,
            databaseDataSource = databaseDataSource,
            networkDataSource = networkDataSource,
        ).execute()
    }

    suspend fun getElbeniaWithSamples(elbeniaId: Int): ElbeniaWithSamples? = withContext(Dispatchers.IO) {
        // Sets filePath on each sample of the loaded record in place, so the returned object
        // already carries the storage paths.
        val record = databaseDataSource.loadRecord(elbeniaId) ?: return@withContext null
        // Fill in the local file path of every sample
        for (sample in record.samples) {
            sample.filePath = storageDataSource.resolveSamplePath(sample)
        }
        record
    }

    /**
     * The pack id is handed to the request as its syncType.
     */
    suspend fun loadSamples(elbeniaId: Int) = withContext(Dispatchers.IO) {
        SamplesSyncRequest(
            syncType = elbeniaId,
            storage = storageDataSource,
            databaseDataSource = databaseDataSource,
            networkDataSource = networkDataSource,
        ).execute()
    }

    /**
     * This has no withContext wrapper, unlike the methods above, so it runs in the caller's
     * coroutine context.
     */
    suspend fun getSoundpacks(id: Int): List<Lesson> = databaseDataSource.getEntriesById(id)

    /** The DAO under the name the interactors use. */
    val databaseSource: AppDao
        get() = databaseDataSource

    /** The storage, network and prefs sources under the names the interactors and fetchSamples use. */
    val storageSource: StorageDataSource
        get() = storageDataSource
    val networkSource: RemoteDataSource
        get() = networkDataSource
    val prefsSource: PrefsDataSource
        get() = prefsDataSource

    /** The most recently opened pack, updated as open dates change. */
    fun getLastOpenedElbenia(): LiveData<Elbenia> = databaseDataSource.observeItems()

    /** Replaces the pack's cached sample states (sample_state_cache). */
    suspend fun updateSampleStates(elbeniaId: Int, samples: List<app.elbenia.model.SampleStateCache>) =
        databaseDataSource.replaceLink(elbeniaId, samples)

    /** Stores the user's rating of a pack (elbenia_rating). */
    suspend fun setRating(rating: app.elbenia.model.ElbeniaRating) =
        databaseDataSource.setElbeniaRating(rating)

    /** Stores a lesson's result (lesson_mistakes): wrong taps as accuracy, missed as timing, and the samples played. */
    suspend fun setLessonMistakes(lessonId: Int, wrongAnswers: Int, missedAnswers: Int, score: Int) =
        databaseDataSource.updateRange(lessonId, wrongAnswers, missedAnswers, score)
}
