/*
 * Requires a remote config, a user repository and a tutorial repository, each checked non-null at
 * construction, and keeps only the remote config. ShouldShowSpecialOfferOnStartContinuation is
 * built around this interactor.
 */
package app.domain.interactor;

import app.data.repository.TutorialRepository;
import app.data.repository.UserRepository;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ShouldShowSpecialOfferInteractor {
    public final RemoteConfig remoteConfig;

    public ShouldShowSpecialOfferInteractor(RemoteConfig remoteConfig, UserRepository userRepository, TutorialRepository tutorialRepository) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(tutorialRepository, "tutorialRepository");
        this.remoteConfig = remoteConfig;
    }
}
