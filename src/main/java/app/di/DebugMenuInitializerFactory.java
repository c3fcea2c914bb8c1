/*
 * Koin factory body that builds a DebugMenuInitializer from the first definition parameter, cast
 * to AppCompatActivity; the scope argument is not used.
 */
package app.di;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DebugMenuInitializer for the activity given as definition parameter 0 (MainActivity
 * passes itself).
 */
public final class DebugMenuInitializerFactory extends Lambda implements Function2 {
    public static final DebugMenuInitializerFactory INSTANCE = new DebugMenuInitializerFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // Koin's elementAt fails when index 0 is absent, and the cast fails when the value is not
        // an AppCompatActivity, so callers must pass the activity as the first parameter.
        AppCompatActivity activity = (AppCompatActivity) ((org.koin.core.parameter.ParametersHolder) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new DebugMenuInitializer(activity);
    }

    public DebugMenuInitializerFactory() {
        super(2);
    }
}
