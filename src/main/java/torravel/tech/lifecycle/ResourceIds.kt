package torravel.tech.lifecycle

import tech.torravel.groovyloops.R

/** Styleable attribute arrays that views read from their layout attributes. */
object ResourceIds {
    /** ElbeniaPreviewView's attributes; index 0 is the cover's corner radius (a dimen reference). */
    @JvmField
    val colorIds: IntArray = R.styleable.ElbeniaPreviewView
}
