/*
 * Singleton NavAction, created once in the static block and reached only through INSTANCE.
 */
package torravel.tech.beatmaker.presentation.pad.model;

public final class ClosePad extends NavAction {
   public static final ClosePad INSTANCE;

   static {
      ClosePad instance = new ClosePad();
      INSTANCE = instance;
   }

   private ClosePad() {
      super(null);
   }
}
