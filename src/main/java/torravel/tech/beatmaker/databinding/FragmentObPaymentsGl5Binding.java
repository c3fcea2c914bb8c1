/*
 * Binds the GL5 paywall layout in the same way as GL4, with a soundpack RecyclerView added. bind
 * looks up six child views by id under the given root and passes them to a private constructor,
 * which stores them as public final fields. The root stays private and is returned only by
 * getRoot.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of fragment_ob_payments_gl5. */
public final class FragmentObPaymentsGl5Binding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBackground;
    public final RecyclerView rvSoundpacks;
    public final TextView tvSubtitle;
    public final TextView tvPrice;
    public final TextView tvDisclaimer;
    public final Button btnContinue;

    /**
     * The parameter order is ivBackground, then rvSoundpacks, then the three TextViews. Because
     * tvSubtitle, tvPrice and tvDisclaimer share a type, the order in bind is what keeps each one
     * on its own id.
     */
    private FragmentObPaymentsGl5Binding(View rootView, ImageView ivBackground, RecyclerView rvSoundpacks, TextView tvSubtitle, TextView tvPrice, TextView tvDisclaimer, Button btnContinue) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.rvSoundpacks = rvSoundpacks;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvDisclaimer = tvDisclaimer;
        this.btnContinue = btnContinue;
    }

    /**
     * A missing id leaves its field null, and a view of the wrong class under an id throws
     * ClassCastException. Nothing is inflated here.
     */
    public static FragmentObPaymentsGl5Binding bind(View view) {
        return new FragmentObPaymentsGl5Binding(view, view.findViewById(R.id.ivBackground), view.findViewById(R.id.rvSoundpacks),
                view.findViewById(R.id.tvSubtitle), view.findViewById(R.id.tvPrice), view.findViewById(R.id.tvDisclaimer),
                view.findViewById(R.id.btnContinue));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
