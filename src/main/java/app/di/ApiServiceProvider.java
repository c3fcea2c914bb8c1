/*
 * Builds the RemoteApi client that Koin hands out, using Retrofit. It takes the shared
 * OkHttpClient and Gson from the resolving scope and fixes the base URL to the PROD environment.
 * It registers the app's CallAdapterFactory before the Gson converter. The value returned is the
 * implementation Retrofit generates for the RemoteApi interface, so every endpoint call goes
 * through that client, adapter and converter.
 */
package app.di;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.Environment;
import app.data.prefs.PrefsDataSource;
import app.data.remote.RemoteApi;
import app.data.remote.call.CallAdapterFactory;
import com.google.gson.Gson;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;

/**
 * Holds no fields, so the one INSTANCE can serve every resolution; Koin calls invoke with the
 * scope first and the parameters second.
 */
public final class ApiServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Looked up by Kotlin class with no qualifier and no parameters; Koin throws if no
        // OkHttpClient definition is reachable from this scope.
        OkHttpClient okHttpClient = (OkHttpClient) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Gson gson = (Gson) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        PrefsDataSource prefsDataSource = (PrefsDataSource) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null);
        // Retrofit's baseUrl throws IllegalArgumentException if this string is not a valid HTTP
        // URL or if its path does not end in a slash.
        String baseUrl = Environment.PROD.getBaseUrl();
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addCallAdapterFactory(new CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(RemoteApi.class);
    }
}
