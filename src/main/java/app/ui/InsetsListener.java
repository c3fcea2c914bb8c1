/*
 * Window-insets listener for BaseSlideFragment's root view. On each dispatch it passes the rect
 * from ViewExtensions.getSystemBarInsetsRect to the owner's applyInsets. It then returns the
 * insets produced by ViewExtensions.updateSystemBarInsets, which the framework passes on to child
 * views.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import app.common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final BaseSlideFragment owner;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        Rect insetsRect = ViewExtensions.getSystemBarInsetsRect(insets);
        this.owner.applyInsets(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
        Intrinsics.checkNotNullParameter(insetsRect, "insetsRect");
        return ViewExtensions.updateSystemBarInsets(insets, insetsRect);
    }

    public InsetsListener(BaseSlideFragment owner) {
        this.owner = owner;
    }
}
