/*
 * Lists the rows of the More screen. Each row pairs a string resource id for its label with
 * whether an arrow icon is shown; only SUPPORT has no arrow.
 */
package app.more.model;

import tech.torravel.groovyloops.R;

public enum MoreItem {
    SUPPORT(R.string.more_support, false),
    PRIVACY_POLICY(R.string.common_privacy_policy, true),
    TERMS_OF_USE(R.string.common_terms_of_use, true),
    SUBSCRIPTION_TERMS(R.string.common_subscription_terms, true);

    private final int title;
    private final boolean withArrow;

    MoreItem(int title, boolean withArrow) {
        this.title = title;
        this.withArrow = withArrow;
    }

    public final int getTitle() {
        return this.title;
    }

    public final boolean getWithArrow() {
        return this.withArrow;
    }
}
