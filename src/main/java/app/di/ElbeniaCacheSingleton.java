/*
 * Hands out one SimpleCache for the process. It keeps the cache in the static
 * AppModules.sessionHolder so that later runs of this body return that object instead of opening
 * the folder again. This matters because a SimpleCache holds a lock on its directory, so
 * constructing a second one over the same folder would fail.
 */
package app.di;

import android.content.Context;

import java.io.File;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton body for the elbenia preview cache, which lives in a folder under the app's files
 * directory.
 */
public final class ElbeniaCacheSingleton extends Lambda implements Function2 {
    public static final ElbeniaCacheSingleton INSTANCE = new ElbeniaCacheSingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The context supplies both the files directory for the cache folder and the database
        // provider used for the cache index.
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
        // Reuses the shared preview cache once it has been created
        SimpleCache cache = AppModules.sessionHolder;
        if (cache != null) {
            Intrinsics.checkNotNull(cache);
        } else {
            // The evictor removes least recently used entries once the content exceeds 104857600
            // bytes, which is 100 × 1024 × 1024. ExoDatabaseProvider stores the cache index in a
            // database opened from the context.
            cache = new SimpleCache(new File(context.getFilesDir(), "elbeniaPreviews"), new LeastRecentlyUsedCacheEvictor(104857600L), new com.google.android.exoplayer2.database.ExoDatabaseProvider(context));
            // The new cache is stored before it is returned, so a later run takes the reuse branch
            // and gets this same instance.
            AppModules.sessionHolder = cache;
        }
        return cache;
    }

    public ElbeniaCacheSingleton() {
        super(2);
    }
}
