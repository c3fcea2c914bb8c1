package torravel.tech.beatmaker.presentation.pad.model;

import app.elbenia.model.Elbenia;

/**
 * Navigation action carrying a elbenia. Unlike ClosePad it is not a singleton.
 */
public final class ShowElbeniaRate extends NavAction {
   private final Elbenia elbenia;

   public ShowElbeniaRate(Elbenia elbenia) {
      super(null);
      this.elbenia = elbenia;
   }

   public final Elbenia getElbenia() {
      return this.elbenia;
   }
}
