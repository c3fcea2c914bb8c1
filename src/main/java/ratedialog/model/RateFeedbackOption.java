/*
 * Fixed set of reasons a user can pick as feedback. Each reason pairs a string key with a string
 * resource id for the title the user sees.
 */
package ratedialog.model;

import tech.torravel.groovyloops.R;

public enum RateFeedbackOption {
    Design("dont_like_design", R.string.rate_feedback_design),
    Functionality("doesnt_have_functions", R.string.rate_feedback_functions),
    Usability("not_easy_to_use", R.string.rate_feedback_usability),
    Soundpacks("not_enough_soundpacks", R.string.rate_feedback_soundpacks),
    ContentUpdate("content_update", R.string.rate_feedback_content_update);

    /**
     * The key is a separate string from the constant name, so renaming a constant does not change
     * the key.
     */
    private final String key;
    private final int titleRes;

    RateFeedbackOption(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

}
