/*
 * Singleton RecordingNavAction: the private constructor leaves INSTANCE as its only object, so it
 * is compared by identity.
 */
package torravel.tech.beatmaker.presentation.pad.model;

public final class CanClosePad extends RecordingNavAction {
   public static final CanClosePad INSTANCE;

   static {
      CanClosePad instance = new CanClosePad();
      INSTANCE = instance;
   }

   private CanClosePad() {
      super(null);
   }
}
