/*
 * Only keeps a final reference to a ChallengeFragment and adds no behaviour.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

public final class FragmentHolder {
    public final ChallengeFragment fragment;

    public FragmentHolder(ChallengeFragment fragment) {
        this.fragment = fragment;
    }
}
