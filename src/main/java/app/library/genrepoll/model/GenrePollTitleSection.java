/*
 * Supplies the genre poll title as a section with no data and the fixed id -102517.
 */
package app.library.genrepoll.model;

import tech.torravel.groovyloops.R;

public final class GenrePollTitleSection extends Section {
    public GenrePollTitleSection() {
        super(-102517);
    }

    @Override
    public int getTitleRes() {
        return R.string.genre_poll_title;
    }
}
