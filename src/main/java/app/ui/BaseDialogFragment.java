/*
 * Base for full-screen dialog fragments whose content comes from a layout resource chosen by the
 * subclass. getTheme supplies the dialog style. onCreateDialog lets the dialog window draw edge to
 * edge under the system bars, and onCreateView inflates layoutRes as the dialog's content. show
 * attaches the fragment through its own transaction under the given tag.
 */
package app.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Layout resource inflated by onCreateView; it is fixed at construction.
     */
    public final int layoutRes;

    public BaseDialogFragment(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    /**
     * Adds this fragment in a new transaction and commits it. The commit is asynchronous, so the
     * dialog appears only once the manager runs pending transactions, and commit throws if the
     * manager's state is already saved.
     */
    public final void show(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        // API 30 and later use the window call; older versions fall back to the decor view's
        // system UI flags. Both branches silently do nothing when the dialog has no window.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                window.setDecorFitsSystemWindows(false);
            }
        } else {
            Window window2 = onCreateDialog.getWindow();
            View decorView;
            if (!(window2 == null || (decorView = window2.getDecorView()) == null)) {
                // lay the content out behind the status and navigation bars
                decorView.setSystemUiVisibility(1536);
            }
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with an inflater built from the fragment's context rather than the one passed
        // in. attachToRoot is false, so the view is returned for the fragment to attach, and
        // requireContext throws if the fragment is detached.
        return LayoutInflater.from(requireContext()).inflate(this.layoutRes, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
