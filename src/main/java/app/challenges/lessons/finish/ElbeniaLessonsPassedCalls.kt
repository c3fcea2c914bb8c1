@file:JvmName("ElbeniaLessonsPassedCalls")

package app.challenges.lessons.finish

import app.ui.launch

/*
 * The results screen's button coroutines launched in the view model's scope, as its Java click
 * listeners call them (btnReplay: ReplayElbeniaLessons, btnNextElbenia: FocusNextElbenia).
 */

fun ElbeniaLessonsPassedViewModel.launchReplayElbeniaLessons() = launch { ReplayElbeniaLessons(this@launchReplayElbeniaLessons)() }

fun ElbeniaLessonsPassedViewModel.launchFocusNextElbenia() = launch { FocusNextElbenia(this@launchFocusNextElbenia)() }
