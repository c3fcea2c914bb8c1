/*
 * Keeps one ElbeniaRepository and defines LessonParams, a value object wrapping a single lesson
 * id; its equality, hash and text form all depend on that id alone.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository, fixed by the final field.
 */
public final class ElbeniaKeeper {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaKeeper(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    public static final class LessonParams {
        public final int lessonId;

        public LessonParams(int lessonId) {
            this.lessonId = lessonId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two LessonParams are equal exactly when their lesson ids match, so a Params with id
            // 3 equals any other with id 3.
            return (obj instanceof LessonParams) && this.lessonId == ((LessonParams) obj).lessonId;
        }

        public int hashCode() {
            return Integer.hashCode(this.lessonId);
        }

        public String toString() {
            // For lesson id 7 this yields Params(lessonId=7).
            return new StringBuilder("Params(lessonId=").append(this.lessonId).append(')').toString();
        }
    }
}
