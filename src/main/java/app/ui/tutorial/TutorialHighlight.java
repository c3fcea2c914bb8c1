/*
 * Bundles what one tutorial highlight needs: a list of outlined views, an optional selected view
 * id, a title with an optional icon, a gravity and a background colour. Builder reads each view's
 * id and RectF when a view is added, and build() passes everything to the constructor.
 * findSelectedView later maps selectedId back to its entry in the list.
 */
package app.ui.tutorial;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class TutorialHighlight {
    public final int backgroundColor;
    public final int gravity;
    public final Integer iconRes;
    public final List<HighlightedView> selectedViews;
    public final Integer selectedId;
    public final CharSequence title;

    /**
     * One outlined view: its id, its rectangle, whether it accepts clicks, and a radius value.
     */
    public static final class HighlightedView {
        public final int id;
        public final RectF rect;
        public final boolean clickable;
        public final float radius;

        public HighlightedView(int i, RectF rectF, boolean z, float f) {
            Intrinsics.checkNotNullParameter(rectF, "viewRectF");
            int i2 = i;
            this.id = i2;
            this.rect = rectF;
            this.clickable = z;
            this.radius = f;
        }
    }

    public static final class Builder {
        public CharSequence title;
        public Integer iconRes;
        public Integer selectedId;
        public final List<HighlightedView> selectedViews = new ArrayList<>();
        /**
         * Holds a colour resource id, not a resolved colour.
         */
        public int backgroundColor = R.color.black_50;
        /**
         * Default gravity, replaced only by setTitle.
         */
        public int gravity = 8388611;

        public final Builder setTitle(CharSequence charSequence, Integer iconRes, int i) {
            Intrinsics.checkNotNullParameter(charSequence, "text");
            this.title = charSequence;
            this.iconRes = iconRes;
            this.gravity = i;
            return this;
        }

        /**
         * Static helper that takes a default mask: bit value 2 forces clickable to false, and bit
         * value 4 sets the radius to 4 dp in pixels. Unlike selectView, it leaves selectedId
         * untouched, so the view is outlined but not selected.
         */
        public static Builder addSelectedView(Builder builder, View view, boolean clickable, float f, int i) {
            if ((i & 2) != 0) {
                clickable = false;
            }
            if ((i & 4) != 0) {
                f = ViewExtensions.dpToPxFloat(4f);
            }
            Intrinsics.checkNotNullParameter(view, "view");
            final HighlightedView highlightedView = new HighlightedView(view.getId(), ViewExtensions.getRectF(view), clickable, f);
            builder.selectedViews.add(highlightedView);
            return builder;
        }

        /**
         * Uses the same mask, except that the clickable default is true; the view is then added
         * and selected through selectView.
         */
        public static Builder addSelectedViewOrDefaults(Builder builder, View view, boolean clickable, float f, int i) {
            if ((i & 2) != 0) {
                clickable = true;
            }
            if ((i & 4) != 0) {
                f = ViewExtensions.dpToPxFloat(4f);
            }
            builder.selectView(view, clickable, f);
            return builder;
        }

        /**
         * The highlight keeps the builder's own list, so views added to the builder after build
         * also appear in it.
         */
        public final TutorialHighlight build() {
            return new TutorialHighlight(selectedViews, selectedId, title, iconRes, gravity, backgroundColor);
        }

        // Adds the view and marks it as the selected one
        public final Builder selectView(View view, boolean clickable, float f) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.selectedId = view.getId();
            this.selectedViews.add(new HighlightedView(view.getId(), ViewExtensions.getRectF(view), clickable, f));
            return this;
        }
    }

    /**
     * Returns the first entry whose id equals selectedId, or null when selectedId is null or
     * nothing matches. For example, if a view is added first with addSelectedView (not clickable)
     * and then with selectView (clickable), both entries share the id and the earlier,
     * non-clickable one is returned.
     */
    public final HighlightedView findSelectedView() {
        HighlightedView result = null;
        for (HighlightedView next : this.selectedViews) {
            int id = next.id;
            Integer num = this.selectedId;
            if (num != null && id == num.intValue()) {
                result = next;
                break;
            }
        }
        return result;
    }

    public TutorialHighlight(List<HighlightedView> list, Integer num, CharSequence charSequence, Integer num2, int i, int i2) {
        Intrinsics.checkNotNullParameter(list, "selectedViews");
        this.selectedViews = list;
        this.selectedId = num;
        this.title = charSequence;
        this.iconRes = num2;
        this.gravity = i;
        this.backgroundColor = i2;
    }
}
