/*
 * Holds a list of challenges as a section with the fixed id -102516 and the lessons title.
 * Equality, hash and text are based on the list alone, so two sections with equal lists are equal.
 */
package app.library.genrepoll.model;

import app.elbenia.model.Challenge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class ChallengesSection extends Section {
    public final List<Challenge> challenges;

    public ChallengesSection(List<Challenge> challenges) {
        super(-102516);
        Intrinsics.checkNotNullParameter(challenges, "challenges");
        this.challenges = challenges;
    }

    @Override
    public int getTitleRes() {
        return R.string.home_lessons_title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengesSection)) {
            return false;
        }
        // areEqual accepts nulls and otherwise uses List.equals, which compares elements in order.
        if (!Intrinsics.areEqual(this.challenges, ((ChallengesSection) other).challenges)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.challenges.hashCode();
    }

    @Override
    public String toString() {
        // The output reads ChallengesSection(challenges=[...]) with the list's own text inside.
        StringBuilder builder = new StringBuilder("ChallengesSection(challenges=");
        builder.append(this.challenges);
        builder.append(')');
        return builder.toString();
    }
}
