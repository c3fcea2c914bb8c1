/*
 * Window-insets listener for BaseNavFragment, whose applyInsets is abstract. Each time insets
 * arrive, the system bar rect from ViewExtensions.getSystemBarInsetsRect goes to the owner. The
 * insets returned by ViewExtensions.updateSystemBarInsets are what child views then receive.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import app.common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener2 implements View.OnApplyWindowInsetsListener {
    public final BaseNavFragment owner;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        Rect insetsRect = ViewExtensions.getSystemBarInsetsRect(insets);
        this.owner.applyInsets(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
        Intrinsics.checkNotNullParameter(insetsRect, "insetsRect");
        return ViewExtensions.updateSystemBarInsets(insets, insetsRect);
    }

    public InsetsListener2(BaseNavFragment owner) {
        this.owner = owner;
    }
}
