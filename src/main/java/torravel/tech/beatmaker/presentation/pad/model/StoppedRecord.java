/*
 * Singleton RecordState: the private constructor leaves INSTANCE as its only object, so it is
 * compared by identity.
 */
package torravel.tech.beatmaker.presentation.pad.model;

public final class StoppedRecord extends RecordState {
   public static final StoppedRecord INSTANCE;

   static {
      StoppedRecord instance = new StoppedRecord();
      INSTANCE = instance;
   }

   private StoppedRecord() {
      super(null);
   }
}
