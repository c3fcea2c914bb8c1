/*
 * Lists the three goals, each tying a string key to a title string resource and a drawable
 * resource id.
 */
package app.elbenia.model;

import tech.torravel.groovyloops.R;

public enum Goal {
    RecordTracks(
            "record_and_share",
            R.string.goal_tracks,
            R.drawable.img_goal_tracks
    ),
    PlayForFun(
            "for_fun",
            R.string.goal_play,
            R.drawable.img_goal_play
    ),
    DjSkills(
            "improve_skills",
            R.string.goal_dj,
            R.drawable.img_goal_dj
    );

    /**
     * Fixed per constant and read through the getters below; the three key strings are distinct,
     * so a key identifies exactly one goal.
     */
    private final String apiKey;
    private final int titleRes;
    private final int drawableRes;

    Goal(
            String apiKey,
            int titleRes,
            int drawableRes
    ) {
        this.apiKey = apiKey;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }
}
