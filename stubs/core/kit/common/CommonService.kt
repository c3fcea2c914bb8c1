// Stand-in for the in-house core library class of the same name, which no registry serves.
package core.kit.common

/**
 * The common service that ElbeniaLessonsPassedFragment injects; it exists nowhere else in the
 * tree, and the fragment calls none of its members (the lazy injection is never read).
 */
interface CommonService
