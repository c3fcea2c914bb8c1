package torravel.tech.beatmaker.presentation.pad.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base for recording navigation actions; subclasses call the marker constructor.
 */
public abstract class RecordingNavAction {
   private RecordingNavAction() {
   }

   // Used by subclasses; the marker is always null
   public RecordingNavAction(DefaultConstructorMarker marker) {
      this();
   }
}
