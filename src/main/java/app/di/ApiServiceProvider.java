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

import a0.BuiltInConverters;
import retrofit2.CallAdapter;
import a0.CompletableFutureCallAdapterFactory;
import a0.DefaultCallAdapterFactory;
import a0.OptionalConverterFactory;
import a0.Platform;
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
 * Assembles a Retrofit instance inline from the scope's OkHttpClient and Gson, then returns a
 * RemoteApi proxy bound to it.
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
        OkHttpClient okHttpClient = (OkHttpClient) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Gson gson = (Gson) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        PrefsDataSource prefsDataSource = (PrefsDataSource) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null);
        org.koin.core.module.Module qualifier = Qualifiers.qualifier;
        // Always the PROD environment's base URL; no other environment is selected here.
        String baseUrl = Environment.PROD.getBaseUrl();
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseUrl, "$this$toHttpUrl");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.e(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.b();
        List<String> pathSegments = httpUrl.i;
        // Relative endpoint paths resolve against the base URL, so without a trailing slash the
        // last segment would be replaced. For example, a path of "v1/" parses to the segments "v1"
        // and "", which passes. A path of "v1" parses to "v1" alone and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        // Call adapter factories are tried in list order, so this custom factory is always
        // consulted before the platform defaults added below.
        callAdapterFactories.add(new CallAdapterFactory());
        Objects.requireNonNull(gson, "gson == null");
        converterFactories.add(new GsonConverterFactory(gson));
        Objects.requireNonNull(okHttpClient, "client == null");
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
        // With Java 8 types the list becomes [CallAdapterFactory, CompletableFuture factory,
        // default] (3 entries); without them it is [CallAdapterFactory, default] (2 entries).
        allCallAdapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // The capacity is the custom converters plus BuiltInConverters plus Optional support when
        // it is available. Here that is 1 + 1 + 1 = 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // BuiltInConverters goes first so built-in types are converted before Gson sees them.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // The lists are unmodifiable, so factory order is fixed from here on. The final false
        // turns off eager validation, so the method check below is skipped.
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        Class<RemoteApi> cls = RemoteApi.class;
        // A dynamic Proxy can only implement interfaces.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // This is a breadth-first walk over RemoteApi and every interface it extends. Any generic
        // interface is rejected, and the message names both that interface and RemoteApi.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        while (!arrayDeque.isEmpty()) {
            Class<?> type = (Class<?>) arrayDeque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(type.getName());
                if (type != cls) {
                    message.append(" which is an interface of ");
                    message.append(cls.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(arrayDeque, type.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.PLATFORM;
            for (Method method : cls.getDeclaredMethods()) {
                // Default and static methods are not turned into service calls.
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // The proxy is loaded by RemoteApi's class loader and implements only that interface.
        return (RemoteApi) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new a0.z_2(retrofit, cls));
    }
}
