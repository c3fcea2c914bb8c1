package app.download.dialog

import kotlinx.coroutines.Job
import org.threeten.bp.LocalTime

/** The view model's static bridges under the member names the Kotlin coroutines call. */
fun DownloadElbeniaViewModel.loadElbenia(showResult: Boolean = false): Job =
    DownloadElbeniaViewModel.`loadElbenia$default`(this, showResult, 0)

fun DownloadElbeniaViewModel.trackLoadFail(startTime: LocalTime?): Job =
    DownloadElbeniaViewModel.trackLoadFail(this, startTime)
