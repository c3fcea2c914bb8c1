/*
 * Dialog button listener, shared as one stateless instance, that cancels whichever dialog it is
 * attached to when its button is pressed.
 */
package app.home.more;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface d, int which) {
        int noResult = SupportEmailDialogFragment.NO_RESULT;
        d.cancel();
    }
}
