/*
 * OkHttp interceptor that rebuilds each request it sees and sends the copy down the chain. The
 * copy carries fixed headers plus locale, language, timezone, the API key and, when one is stored,
 * a token.
 */
package app.di;

import app.data.prefs.PrefsDataSource;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HeaderInterceptor implements Interceptor {
    public final String apiKey;
    public final PrefsDataSource tokenStore;
    public final String timezone;

    /**
     * Timezone and API key stay fixed for each interceptor, but the token is read from tokenStore
     * on every request, so a newly stored token is used without a new interceptor.
     */
    public HeaderInterceptor(String timezone, String apiKey, PrefsDataSource tokenStore) {
        this.timezone = timezone;
        this.apiKey = apiKey;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Assumes OkHttp passes a RealInterceptorChain; any other Chain throws ClassCastException
        // here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Objects.requireNonNull(request);
        // header() replaces any value already set under that name instead of adding a second one.
        Request.Builder builder = new Request.Builder(request);
        // Locale.toString gives the full form, such as en_US, while the language header below
        // carries only en.
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault().toString()");
        builder.header("locale", locale);
        builder.header("version", "2");
        builder.header("platform", "2");
        builder.header("client-version", "1.21.1");
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        builder.header("language", language);
        builder.header("timezone", this.timezone);
        builder.header("x-api-key", this.apiKey);
        String token = this.tokenStore.getToken();
        // With no stored token the header is omitted rather than sent empty.
        if (token != null) {
            builder.header("token", token);
        }
        return realChain.proceed(builder.build());
    }
}
