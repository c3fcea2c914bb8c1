/*
 * A single-activity host that sets up edge-to-edge window styling, the navigation host and five
 * EventObserver subscriptions to view-model LiveData. Dependencies come from Koin: the debug menu
 * is resolved when the activity is constructed, while the view models, ad manager and interstitial
 * are resolved lazily on first access. The audioPlayer field lives here but is created, paused and
 * faded by EventObserver branches. The destination listener is attached only between onResume and
 * onPause. onNewIntent maps a "key_destination" extra onto a StartScreen constant and navigates to
 * it.
 */
package torravel.tech.beatmaker.presentation.main;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.navigation.NavController;

import app.main.MainActivityViewModel;
import app.main.MainNavigationListener;
import app.main.screen.StartScreen;
import app.tutorial.TutorialViewModel;
import app.ui.recycler.ads.AdPlacements;

import ads.manager.AdManager;
import app.common.ViewExtensions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import tech.torravel.groovyloops.R;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Null until the periodical ad state first emits true; the fade branch reads it from here.
     */
    public AudioPlayer audioPlayer;
    public androidx.navigation.NavDestination overlayCallback;
    /**
     * Resolved when the activity is constructed, with the activity itself passed as a Koin
     * parameter.
     */
    public final DebugMenuInitializer debugMenuInitializer = (DebugMenuInitializer) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), null, new Function0() {
        @Override // t.u.b.Function0
        public final Object invoke() {
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(MainActivity.this);
        }
    });
    /**
     * Supplies the TutorialViewModel whose visibility stream drives the tutorial dialog.
     */
    public final Lazy mainViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainViewModelLookup(this, null, null));
    /**
     * Supplies MainActivityViewModel, the source of the other four observed streams.
     */
    public final Lazy homeViewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeViewModelLookup(this, null, null));
    /**
     * Needs navHostFragmentRoot to exist; the layout passed to the super constructor is inflated
     * in super.onCreate, so this must be read only after that.
     */
    public final Lazy navController = kotlin.LazyKt.lazy(new Function0() {
        @Override // t.u.b.Function0
        public final Object invoke() {
            return androidx.navigation.ActivityKt.findNavController(MainActivity.this, R.id.navHostFragmentRoot);
        }
    });
    public final NavController.OnDestinationChangedListener navListener = new MainNavigationListener(this);
    public final Lazy appScope = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, null, null));
    /**
     * The interstitial is created once on first use, from the AdManager resolved through appScope,
     * with the periodical placement's ad unit id.
     */
    public final Lazy subscriptionManager = kotlin.LazyKt.lazy(new Function0() {
        @Override // t.u.b.Function0
        public final Object invoke() {
            AdManager value = (AdManager) MainActivity.this.appScope.getValue();
            MainActivity activity = MainActivity.this;
            return value.createInterstitial(activity, AdPlacements.interstitialPeriodical.adUnitId, false);
        }
    });

    public MainActivity() {
        super(R.layout.activity_main);
    }

    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    public final MainActivityViewModel getHomeViewModel() {
        return (MainActivityViewModel) this.homeViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Window window = getWindow();
        // API 30 and later switch off fitting system windows directly; older versions OR extra
        // flags onto the current ones so earlier flags are kept.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1792);
        }
        final Window window2 = getWindow();
        window2.setBackgroundDrawable(new ColorDrawable(ViewExtensions.getPrimaryColor(this)));
        window2.setStatusBarColor(0);
        // An alpha of 1 out of 255 makes the navigation bar almost fully transparent.
        window2.setNavigationBarColor(Color.parseColor("#01000000"));
        ((TutorialViewModel) this.mainViewModel.getValue()).visibility.observe(this, new EventObserver<>(0, this));
        // Each id selects the matching EventObserver branch, which casts the value to the type it
        // expects, so pairing an id with another stream fails at runtime.
        getHomeViewModel().periodicalAdStateView.observe(this, new EventObserver<>(1, this));
        getHomeViewModel().navigationEvents.observe(this, new EventObserver<>(2, this));
        getHomeViewModel().adTrigger.observe(this, new EventObserver<>(3, this));
        getHomeViewModel().mainEvents.observe(this, new EventObserver<>(4, this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        StartScreen startScreen;
        super.onNewIntent(intent);
        if (intent != null) {
            String stringExtra = intent.getStringExtra("key_destination");
            if (stringExtra != null) {
                // The scan stops at index 1, so only the first StartScreen constant can match,
                // compared case-insensitively; an unmatched name returns without navigating.
                StartScreen[] startScreenArrValues = StartScreen.values();
                int index = 0;
                while (true) {
                    if (index >= 1) {
                        startScreen = null;
                        break;
                    }
                    startScreen = startScreenArrValues[index];
                    if (kotlin.text.StringsKt.equals(startScreen.name(), stringExtra, true)) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (startScreen == null) {
                    return;
                }
                int iOrdinal = startScreen.ordinal();
                // Ordinal 0 goes home and any other ordinal throws, but the scan above can only
                // produce ordinal 0.
                if (iOrdinal == 0) {
                    getNavController().navigate(R.id.global_action_open_home, null, null, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing it here and adding it again in onResume means it receives destination changes
        // only while the activity is in the foreground and is never registered twice.
        getNavController().removeOnDestinationChangedListener(this.navListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavController().addOnDestinationChangedListener(this.navListener);
    }
}
