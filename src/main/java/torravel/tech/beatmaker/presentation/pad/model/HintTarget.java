/*
 * Lists hint targets, each pairing a view id from the layout resources with an event-name string;
 * NONE carries -1 and an empty name.
 */
package torravel.tech.beatmaker.presentation.pad.model;

import tech.torravel.groovyloops.R;

public enum HintTarget {
   NONE(-1, ""),
   SIDE_CHANGE(R.id.padToggleGroup, "hint_switching_ab"),
   FX(R.id.clEffects, "hint_open_fx");

   private final String analyticsEventName;
   private final int targetViewId;

   private HintTarget(int targetViewId, String analyticsEventName) {
      this.targetViewId = targetViewId;
      this.analyticsEventName = analyticsEventName;
   }

   public final String getAnalyticsEventName() {
      return this.analyticsEventName;
   }

   public final int getTargetViewId() {
      return this.targetViewId;
   }
}
