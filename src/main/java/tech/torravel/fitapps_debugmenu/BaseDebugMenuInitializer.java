/*
 * Lifecycle observer that holds debug-menu settings: an enabled flag, an optional initial page, a
 * lazily created menu and a fixed list of item ids. Its create and destroy callbacks do nothing.
 */
package tech.torravel.fitapps_debugmenu;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public class BaseDebugMenuInitializer implements LifecycleObserver {
    public final boolean debugEnabled;
    public final Integer initialPage;
    public final Lazy menuLazy;
    public final List<Integer> menuItemIds;

    public BaseDebugMenuInitializer() {
        // By default the menu is enabled and has no initial page.
        this(true, null);
    }

    public BaseDebugMenuInitializer(boolean debugEnabled, Integer initialPage) {
        this.debugEnabled = debugEnabled;
        this.initialPage = initialPage;

        // MenuFactory builds the menu only the first time the Lazy's value is read.
        this.menuLazy = LazyKt.lazy(MenuFactory.INSTANCE);

        ArrayList arrayList = new ArrayList();
        this.menuItemIds = CollectionsKt.listOf(new Integer[]{25, 24, 25});
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
