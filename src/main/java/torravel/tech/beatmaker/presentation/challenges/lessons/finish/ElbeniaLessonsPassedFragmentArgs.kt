package torravel.tech.beatmaker.presentation.challenges.lessons.finish

/** The results screen's navigation arguments (elbenia_id), which stand in app.challenges.lessons.finish. */
typealias ElbeniaLessonsPassedFragmentArgs = app.challenges.lessons.finish.ElbeniaLessonsPassedArgs
