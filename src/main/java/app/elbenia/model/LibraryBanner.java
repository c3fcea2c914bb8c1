/*
 * Lists the two library banners, each carrying string resource ids for its title, subtitle and
 * button label plus a drawable resource id for its image.
 */
package app.elbenia.model;

import tech.torravel.groovyloops.R;

public enum LibraryBanner {
    FIRST(
            R.string.banner_1_title,
            R.string.banner_1_subtitle,
            R.string.banner_1_btn_title,
            R.drawable.library_banner_1
    ),
    SECOND(
            R.string.banner_2_title,
            R.string.banner_2_subtitle,
            R.string.banner_2_btn_title,
            R.drawable.library_banner_2
    );

    /**
     * Each resource id is fixed per constant and the getters below only return it, so a banner's
     * content changes only by editing the constant's arguments.
     */
    private final int titleRes;
    private final int subtitleRes;
    private final int buttonTitleRes;
    private final int imageRes;

    LibraryBanner(
            int titleRes,
            int subtitleRes,
            int buttonTitleRes,
            int imageRes
    ) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.buttonTitleRes = buttonTitleRes;
        this.imageRes = imageRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getSubtitleRes() {
        return subtitleRes;
    }

    public final int getButtonTitleRes() {
        return buttonTitleRes;
    }

    public final int getImageRes() {
        return imageRes;
    }
}
