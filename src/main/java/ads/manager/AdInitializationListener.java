package ads.manager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback to be notified when ad networks initialized.
 * */
public final class AdInitializationListener implements OnInitializationCompleteListener {
  /**
   * Holds no state, so one shared instance serves every initialization call; the status argument
   * is ignored.
   */
  public static final AdInitializationListener INSTANCE = new AdInitializationListener();

  @Override
  public final void onInitializationComplete(InitializationStatus p0) {
    // Reading the singleton makes sure the ad manager class is initialized.
    AdManager.Companion manager = AdManager.Companion;
  }
}
