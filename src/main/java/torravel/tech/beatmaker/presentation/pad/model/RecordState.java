package torravel.tech.beatmaker.presentation.pad.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base for recording states; subclasses use the marker constructor.
 */
public abstract class RecordState {
   private RecordState() {
   }

   // Used by subclasses; the marker is always null
   public RecordState(DefaultConstructorMarker marker) {
      this();
   }
}
