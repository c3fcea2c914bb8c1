@file:JvmName("LessonPadFragmentCalls")

package app.lessons.pad

import app.ui.launch

// The lesson pad fragment's calls that its callbacks make under other names.

/** LessonPassedResultListener's "next_lesson": openNextLesson in the view model's scope. */
fun LessonPadViewModel.launchOpenNextLesson() = launch { openNextLesson() }

/** observeStatesUpdate: the pager's slide listener (PadButtonSelectLambda) moves to [page]. */
fun ((Int) -> Unit).slideTo(page: Int) = invoke(page)
