/*
 * Immutable holder for a new SampleState together with the sample id and group string it applies
 * to. It does not override equals, so two instances with the same values are distinct.
 */
package torravel.tech.beatmaker.presentation.pad.model;

import torravel.tech.beatmaker.domain.model.SampleState;

public final class SampleStateUpdateAction {
   private final SampleState newState;
   private final int sampleId;
   private final String sampleGroup;

   public SampleStateUpdateAction(int sampleId, String sampleGroup, SampleState newState) {
      this.sampleId = sampleId;
      this.sampleGroup = sampleGroup;
      this.newState = newState;
   }

   public final SampleState getNewState() {
      return this.newState;
   }

   public final String getSampleGroup() {
      return this.sampleGroup;
   }

   public final int getSampleId() {
      return this.sampleId;
   }
}
