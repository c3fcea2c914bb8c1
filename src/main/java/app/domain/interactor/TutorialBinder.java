/*
 * Holds one TutorialRepository, rejected at construction if null and kept in a public final field.
 */
package app.domain.interactor;

import app.data.repository.TutorialRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialBinder {
    public final TutorialRepository tutorialRepository;

    public TutorialBinder(TutorialRepository tutorialRepository) {
        Intrinsics.checkNotNullParameter(tutorialRepository, "tutorialRepository");
        this.tutorialRepository = tutorialRepository;
    }
}
