/*
 * Rectangle drawable filled with a top-to-bottom linear gradient that starts and ends in violet,
 * passing through the given accent color and then midnight blue. The three colors are resolved
 * from resource ids once in the constructor, and the shader factory rebuilds the gradient from
 * them whenever the drawable's size changes.
 */
package app.ui.recycler;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class GradientBackgroundDrawable extends PaintDrawable {

    public final int accentColor;
    public final int violetColor;
    public final int midnightBlueColor;

    public GradientBackgroundDrawable(final Context context, final int accent) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        // accent is a color resource id, not a color value.
        accentColor = androidx.core.content.ContextCompat.getColor(context, accent);
        violetColor = androidx.core.content.ContextCompat.getColor(context, R.color.violet);
        midnightBlueColor = androidx.core.content.ContextCompat.getColor(context, R.color.midnight_blue);

        setShape(new RectShape());
        setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Start and end share the same x, so colors vary only with y; for a height of 1000
                // the accent sits near y 128 and midnight blue near y 354.
                final float center = width / 2f;
                return new LinearGradient(
                        center, 0, center, height,
                        new int[]{
                                violetColor,
                                accentColor,
                                midnightBlueColor,
                                violetColor
                        },
                        new float[]{
                                0f, 0.12753001F, 0.35365F, 1f
                        },
                        Shader.TileMode.REPEAT
                );
            }
        });
    }
}
