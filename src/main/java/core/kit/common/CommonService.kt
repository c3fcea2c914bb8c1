package core.kit.common

/**
 * The common service that ElbeniaLessonsPassedFragment injects; it exists nowhere else in the
 * tree, and the fragment calls none of its members (the lazy injection is never read).
 */
interface CommonService
