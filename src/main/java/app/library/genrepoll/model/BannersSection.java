/*
 * Holds the library banners as a section with the fixed id -102514. It has no title: getTitleRes
 * returns -1, which is not a valid resource id. Without an equals override, two sections with the
 * same banners are not equal.
 */
package app.library.genrepoll.model;

import app.elbenia.model.LibraryBanner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannersSection extends Section {
    public final List<LibraryBanner> banners;

    public BannersSection(List<? extends LibraryBanner> banners2) {
        super(-102514);
        Intrinsics.checkNotNullParameter(banners2, "banners");
        this.banners = (List<LibraryBanner>) banners2;
    }

    @Override
    public int getTitleRes() {
        return -1;
    }
}
