package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import tech.torravel.groovyloops.R;

public final class ImageRowBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageFive;

    public ImageRowBinding(View rootView, AppCompatImageView imageOne,
                           AppCompatImageView imageTwo, AppCompatImageView imageThree,
                           AppCompatImageView imageFour, AppCompatImageView imageFive) {
        this.root = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
    }

    /**
     * Inflates the preview row into parent (ElbeniaPreviewView), which becomes root and is
     * searched for every id; a missing view throws with its id.
     */
    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, so the lookups that follow find
        // the new views among parent's descendants.
        inflater.inflate(R.layout.view_elbenia_preview, parent);
        // id is updated before each lookup, so when a lookup fails it still names the missing
        // view. For example, if ivPlay is absent, id equals R.id.ivPlay when the throw runs.
        int id = R.id.ivPreviewLoading;
        final AppCompatImageView imageOne = (AppCompatImageView) parent.findViewById(id);
        if (imageOne != null) {
            id = R.id.ivPreviewPlaying;
            final AppCompatImageView imageTwo = (AppCompatImageView) parent.findViewById(id);
            if (imageTwo != null) {
                id = R.id.ivPlay;
                final AppCompatImageView imageThree = (AppCompatImageView) parent.findViewById(id);
                if (imageThree != null) {
                    id = R.id.ivStop;
                    final AppCompatImageView imageFour = (AppCompatImageView) parent.findViewById(id);
                    if (imageFour != null) {
                        id = R.id.ivElbeniaCover;
                        final AppCompatImageView imageFive = (AppCompatImageView) parent.findViewById(id);
                        if (imageFive != null) {
                            return new ImageRowBinding(parent, imageOne, imageTwo, imageThree, imageFour, imageFive);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. getResourceName turns the
        // numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
