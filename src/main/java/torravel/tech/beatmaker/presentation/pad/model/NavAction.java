package torravel.tech.beatmaker.presentation.pad.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base for pad navigation actions. Subclasses are singletons or carry data.
 */
public abstract class NavAction {
   private NavAction() {
   }

   // Used by subclasses; the marker is always null
   public NavAction(DefaultConstructorMarker marker) {
      this();
   }
}
