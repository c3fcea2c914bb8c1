/*
 * Builds the typed holder for one list row either by inflating the row layout or by binding an
 * existing root; bind checks each required child and fails fast, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import tech.torravel.groovyloops.R;

/**
 * View binding of item_remote_config_value: one remote config row of the debug menu (key, value
 * and a toggle button), as RemoteConfigAdapter uses it.
 */
public final class ItemRemoteConfigValueBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final TextView tvKey;

    public final TextView tvValue;

    public final Button btnToggle;

    public ItemRemoteConfigValueBinding(LinearLayout root, TextView tvKey, TextView tvValue, Button btnToggle) {
        this.root = root;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
        this.btnToggle = btnToggle;
    }

    public static ItemRemoteConfigValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the row itself; it is added by
        // hand only when asked, and then parent must not be null.
        View rootView = inflater.inflate(R.layout.item_remote_config_value, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ItemRemoteConfigValueBinding bind(View rootView) {
        // id always names the view being looked up, so at the throw it holds the first missing
        // one: if tvKey is found but tvValue is not, the message names R.id.tvValue.
        int id = R.id.tvKey;
        TextView tvKey = rootView.findViewById(R.id.tvKey);
        if (tvKey != null) {
            id = R.id.tvValue;
            TextView tvValue = rootView.findViewById(R.id.tvValue);
            if (tvValue != null) {
                id = R.id.btnToggle;
                Button btnToggle = rootView.findViewById(R.id.btnToggle);
                if (btnToggle != null) {
                    // The root cast throws ClassCastException if the row's top view is not a
                    // LinearLayout.
                    return new ItemRemoteConfigValueBinding((LinearLayout) rootView, tvKey, tvValue, btnToggle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
