/*
 * Lazily supplies one boolean argument of ElbeniaOpenDialog. Index 0 reads key_is_from_tutorial
 * and index 1 reads key_no_ads, matching the two instances the dialog's constructor wraps in lazy
 * delegates. requireArguments throws when no arguments are set, so the dialog must come from
 * Factory.newInstance.
 */
package app.download.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentFlagProvider extends Lambda implements Function0 {
    public final int argumentIndex;
    public final Object dialog;

    public ArgumentFlagProvider(int argumentIndex, Object dialog) {
      super(0);
      this.argumentIndex = argumentIndex;
      this.dialog = dialog;
    }

    @Override public final Object invoke() {
      int index = this.argumentIndex;
      if (index != 0) {
        if (index != 1) {
          throw null;
        }
        return ((ElbeniaOpenDialog) this.dialog).requireArguments().getBoolean("key_no_ads");
      }
      return ((ElbeniaOpenDialog) this.dialog).requireArguments().getBoolean("key_is_from_tutorial");
    }
}
