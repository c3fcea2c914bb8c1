/*
 * Lifecycle observer that acts on a single event: on ON_DESTROY it unregisters itself from the
 * owner's lifecycle, so it keeps no reference to a destroyed owner.
 */
package tech.torravel.admanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AdManagerLifecycleObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY does anything; every other case just breaks.
        switch (event) {
            case ON_CREATE:
                break;

            case ON_START:
                break;

            case ON_RESUME:
                break;

            case ON_PAUSE:
                break;

            case ON_STOP:
                break;

            case ON_DESTROY:
                // Stops observing once the owner is destroyed.
                source.getLifecycle().removeObserver(this);
                break;

            case ON_ANY:
                break;
        }
    }
}
