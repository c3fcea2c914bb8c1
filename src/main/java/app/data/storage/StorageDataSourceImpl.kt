/*
 * Keeps the app's audio files inside its private files directory: downloaded sample packs are
 * unpacked from zip bytes into one folder per elbeNiaId, user recordings go in a records folder,
 * and scratch files go in a temporary folder. Sample files are named "<sample id>.<extension>".
 * saveSampleBatch, resolveSamplePath, isSampleDownloaded and updateFavoriteGenres all depend on
 * that naming. moveFile renames a recording into the records folder, then copies it into the
 * shared Music/Records audio collection through MediaStore. On Android Q and later it takes the
 * scoped-storage route.
 */
package app.data.storage

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import app.elbenia.model.Recording2
import app.elbenia.model.Sample
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.util.zip.ZipFile

class StorageDataSourceImpl(
    val context: Context
) : StorageDataSource {

    val filesDir = context.filesDir
    /**
     * Holds a "zips" staging subfolder plus one subfolder per elbeNiaId.
     */
    val soundpacksDir = File("$filesDir${File.separator}soundpacks")

    val recordsDir = File("$filesDir${File.separator}my_records")
    val temporaryDir = File("$filesDir${File.separator}temporary_records")

    /**
     * The folders are created once at construction, so later listFiles calls on them find existing
     * directories.
     */
    init {
        soundpacksDir.mkdirs()
        recordsDir.mkdirs()
        temporaryDir.mkdirs()
    }

    /**
     * The archive bytes are written to zips/<id>.zip. Each non-directory entry is extracted into
     * the pack's folder, then the zip is removed. For example, sample id 7 with audioName
     * "kick.wav" turns entry "kick.wav" into "7.wav". Entries that match no sample keep their own
     * name.
     */
    override suspend fun saveSampleBatch(elbeNiaId: Int, samples: List<Sample>, content: ByteArray) {
        val zipDir = File("$soundpacksDir${File.separator}zips")
        zipDir.mkdirs()

        val sampleDir = getSampleDir(elbeNiaId)

        val fileZip = File("${zipDir.absolutePath}${File.separator}${elbeNiaId}.zip")

        if (!fileZip.exists()) {
            fileZip.createNewFile()
        }

        // outputStream() truncates any earlier zip with the same id, so a repeated download
        // overwrites it.
        fileZip.outputStream().use {
            it.write(content)
            it.flush()
        }

        // Maps an entry name from the archive to "<sample id>.<extension>" for known samples
        val onReplace: (String) -> String = { name ->
            samples.find { it.audioName == name }
                ?.let { "${it.id}.${MimeTypeMap.getFileExtensionFromUrl(it.audioName)}" }
                ?: name
        }

        require(fileZip.exists()) { "zip file should exists" }
        val destinationDir = sampleDir
        require(destinationDir.exists()) { "Directory from \"dir\" param should exist" }
        // The trailing separator stops the prefix check from matching a sibling folder, such as
        // ".../12" against ".../123".
        val destinationPath = destinationDir.canonicalPath + File.separator
        val zipFile = ZipFile(fileZip)
        // Entries whose output file resolves outside destinationDir are dropped by the filter, for
        // example names containing "../".
        zipFile.use { zip ->
            zip.entries()
                .asSequence()
                .filterNot(ZipDirectoryEntryFilter.INSTANCE as (java.util.zip.ZipEntry) -> Boolean)
                .map(ZipEntryMapper(onReplace, destinationDir) as (java.util.zip.ZipEntry) -> app.util.ZipEntryOutput)
                .filter { it.output.canonicalPath.startsWith(destinationPath) }
                .forEach { entry ->
                    zip.getInputStream(entry.entry).use { input ->
                        entry.output.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }
        }
        // This line is reached only if extraction threw nothing; otherwise the zip stays in the
        // zips folder.
        fileZip.delete()
    }

    /**
     * Builds one Recording2 per file in recordsDir, with the base name and the duration in
     * milliseconds. A null listing gives an empty list.
     */
    override suspend fun loadAllSamples(): List<Recording2> {
        val files = recordsDir.listFiles() ?: return emptyList()
        return files.map {
            val fileReplica = File(it.path)
            val nameEncoded = fileReplica.nameWithoutExtension
            val name = it.path
            Recording2(it, nameEncoded, getDurationMs(name))
        }
    }

    /**
     * Creates the folder on every call, so it also brings back a folder that deleteSample removed.
     */
    fun getSampleDir(elbeNiaId: Int): File {
        val file = File("$soundpacksDir${File.separator}${elbeNiaId}")
        file.mkdirs()
        return file
    }

    /**
     * Builds the same name used during extraction. For example, elbeNiaId 12, id 3 and audioName
     * "snare.mp3" give ".../soundpacks/12/3.mp3".
     */
    override suspend fun resolveSamplePath(sample: Sample): String {
        val sampleDir = getSampleDir(sample.elbeNiaId)
        val fileName =
            "${sample.id}.${MimeTypeMap.getFileExtensionFromUrl(sample.audioName)}"
        return "${sampleDir.absolutePath}${File.separator}${fileName}"
    }

    /**
     * Builds the same path as resolveSamplePath, but without creating the pack folder.
     */
    override suspend fun isSampleDownloaded(sample: Sample): Boolean {
        val byte = "${soundpacksDir}${File.separator}${sample.elbeNiaId}${File.separator}${sample.id}.${
            MimeTypeMap.getFileExtensionFromUrl(sample.audioName)
        }"
        return File(byte).exists()
    }

    override suspend fun moveFile(oldPath: String, newName: String): Boolean {
        val oldFile = File(oldPath)

        val newFile = File("${recordsDir.absolutePath}${File.separator}${newName}.${oldFile.extension}")

        // Returns false when the name is unchanged, and the public copy is skipped.
        if (oldFile.absolutePath == newFile.absolutePath) return false

        // renameTo is tried only when the file and its parent exist. The public copy below runs
        // whatever the result.
        val rename = (oldFile.parentFile?.exists() == true) && oldFile.exists() && oldFile.renameTo(newFile)
        newFile.setLastModified(System.currentTimeMillis())

        // RELATIVE_PATH and IS_PENDING exist only from Q onward, so older versions write by
        // absolute DATA path under the public Music/Records folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareFileToPublicDirNew(newFile)
        } else {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(newFile.extension)

            val resolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Audio.Media.TITLE, newFile.name)
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, newFile.name)
            values.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)

            val musicDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Records")

            musicDir.mkdirs()

            val destinationFile = File(musicDir, newFile.name)

            values.put(MediaStore.Audio.Media.DISPLAY_NAME, destinationFile.name)
            values.put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
            values.put(MediaStore.Audio.Media.DATA, destinationFile.absolutePath)
            values.put(MediaStore.Audio.Media.IS_MUSIC, true)

            // The row is inserted first and the bytes are streamed to its uri afterwards. A failed
            // copy deletes the row, so no empty entry is left behind.
            val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

            if (uri != null) {
                val outputStream = resolver.openOutputStream(uri)
                if (!newFile.copyFileToStream(outputStream)) resolver.delete(uri, null, null)
            }

            // The scan makes media indexers see the file under its public path.
            MediaScannerConnection.scanFile(
                context, arrayOf(destinationFile.absolutePath), arrayOf(mimeType), null
            )
        }

        return rename
    }

    /**
     * Keeps the file in its own folder and keeps its extension, so "/r/a.wav" with newName "b"
     * becomes "/r/b.wav". Returns false if nothing changes or the rename fails.
     */
    override suspend fun renameFile(path: String, newName: String): Boolean {
        val oldFile = File(path)
        val newFile = File("${oldFile.parent}${File.separator}${newName}.${oldFile.extension}")

        if (oldFile.absolutePath == newFile.absolutePath) return false

        val rename = (oldFile.parentFile?.exists() == true) && oldFile.exists() && oldFile.renameTo(newFile)
        newFile.setLastModified(System.currentTimeMillis())

        return rename
    }

    override suspend fun deleteFile(path: String): Boolean {
        val file = File(path)
        return file.delete()
    }

    /**
     * The id is used as an elbeNiaId folder, and everything under it is removed.
     */
    override suspend fun deleteSample(id: Int) {
        getSampleDir(id).deleteRecursively()
    }

    override suspend fun hasExistingRecordings(): Boolean {
        return recordsDir.listFiles()?.size ?: 0 > 0
    }

    /**
     * Returns a readable total size of the top-level files in the pack folder, such as "1.2 MB",
     * not a path. An empty folder gives the formatted size of 0.
     */
    override suspend fun getSamplePath(elbeNiaId: Int): String {

        val dir = getSampleDir(elbeNiaId)
        var lengthFiles = 0L
        dir.listFiles()?.forEach { file ->
            lengthFiles += file.length()
        }

        return Formatter.formatShortFileSize(context, lengthFiles)
    }

    /**
     * Returns only the base name, so "/x/song.mp3" gives "song"; the file is never opened.
     */
    override suspend fun readTextFile(path: String): String {
        return File(path).nameWithoutExtension
    }

    /**
     * A null or empty list removes the whole pack folder. Otherwise it deletes only the files
     * whose base name equals one of the given ids.
     */
    override suspend fun updateFavoriteGenres(elbeNiaId: Int, favoriteGenresOfSounds: List<Int>?) {
        if (favoriteGenresOfSounds.isNullOrEmpty()) {
            val sampleDir = getSampleDir(elbeNiaId)
            val files = sampleDir.listFiles()

            files?.forEach { it.delete() }

            // File.delete fails on a non-empty directory, which is why the files are removed
            // first.
            sampleDir.delete()

        } else {
            // getSampleDir is called and the folder listed again for each id, so files deleted for
            // earlier ids are not seen again.
            favoriteGenresOfSounds.forEach { insertId ->
                getSampleDir(elbeNiaId).listFiles()?.forEach {
                    if (it.nameWithoutExtension == insertId.toString()) {
                        it.delete()
                    }
                }
            }
        }
    }

    /**
     * Empties temporaryDir and creates an empty "<name> - Mix NNN.mp3" there, returning its path.
     * For example, index 5 gives "Mix 005".
     */
    override suspend fun readFileSlice(name: String, index: Int): String {
        // Only top-level entries are deleted; a non-empty subfolder would stay.
        File("${temporaryDir.absolutePath}${File.separator}").listFiles()
            ?.forEach { it.delete() }

        val sliceFile = File(
            "${temporaryDir.absolutePath}${File.separator}${name} - Mix ${
                DecimalFormat("000").format(index)
            }.mp3"
        )

        sliceFile.createNewFile()

        return sliceFile.absolutePath
    }

    companion object

    /**
     * Reads the duration metadata. Missing metadata or any exception gives 0.
     */
    fun getDurationMs(filePath: String): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            val uri = Uri.parse(File(filePath).path)
            mediaMetadataRetriever.setDataSource(context, uri)
            val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMilliseconds = time?.toLong() ?: 0L

            timeInMilliseconds
        } catch (e: java.lang.Exception) {
            0L
        } finally {
            // The retriever is released on every path; runCatching keeps a failing release from
            // replacing the result.
            runCatching { mediaMetadataRetriever.release() }
        }
    }

    /**
     * Publishes a copy of the file to Music/Records on Android Q and later. If the insert returns
     * null, nothing is written.
     */
    suspend fun shareFileToPublicDirNew(file: File) {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        val values = ContentValues()

        values.put(MediaStore.Audio.Media.TITLE, file.name)
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)


        val resolver = context.contentResolver


        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + File.separator + "Records")
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
        // IS_PENDING = 1 hides the row from other apps until the copy finishes and the flag is
        // cleared below.
        values.put(MediaStore.Audio.Media.IS_PENDING, 1)
        values.put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
        values.put(MediaStore.Audio.Media.SIZE, file.length())
        values.put(MediaStore.Audio.Media.DURATION, getDurationMs(file.absolutePath))

        val newSongUri = resolver.insert(collection, values)

        if (newSongUri != null) {
            val outputStream = resolver.openOutputStream(newSongUri)
            if (!file.copyFileToStream(outputStream)) {
                resolver.delete(newSongUri, null, null)
                return
            }
            values.clear()
            values.put(MediaStore.Audio.Media.IS_PENDING, 0)
            resolver.update(newSongUri, values, null, null)
        }
    }

    /**
     * Copies the file in 1024-byte chunks and returns false on any exception. It closes both
     * streams, including the caller's output. With a null output, the file is read through and the
     * result is true.
     */
    fun File.copyFileToStream(output: OutputStream?): Boolean {
        var input: FileInputStream? = null
        return try {
            input = FileInputStream(this)
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of file, which ends the loop.
                if (read <= 0) break
                output?.write(buffer, 0, read)
            }
            true
        } catch (e: Exception) {
            false
        } finally {
            try {
                input?.close()
            } catch (e: Exception) {
            }
            try {
                output?.close()
            } catch (e: Exception) {
            }
        }
    }
}
