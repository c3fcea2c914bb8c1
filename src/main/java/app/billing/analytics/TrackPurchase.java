/*
 * Reports completed purchases to analytics as a coroutine body that holds a view model and a set
 * of purchases. It reads the view model's current product list and keeps the products whose store
 * id appears among the purchases. For each purchase it then finds the matching product and builds
 * one map of product, currency, price, screen, hashed token and order id. That map is sent under
 * two event names. The product list and screen name must already be set, and every purchase needs
 * a product with the same store id, or the run throws partway.
 */
package app.billing.analytics;

import app.analytics.AnalyticsManager;
import com.app.beatmaker.presentation.payments.BillingViewModel;
import app.billing.model.ProductData;
import app.billing.model.Purchase;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.payments.BillingViewModel$trackPurchase$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackPurchase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Purchases to report. Each one must have a product with an equal storeId in the view model's
    // product list, or the loop below throws.
    public final Set<Purchase> $products;
    // View model that supplies productsState, screenName and analyticsManager. These are only read
    // here, never written.
    public final BillingViewModel this$0;

    public TrackPurchase(BillingViewModel billingViewModel, Set<Purchase> set, Continuation<? super TrackPurchase> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingViewModel;
        this.$products = set;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Makes a fresh instance through create and runs its body at once, passing Unit as the
        // resume value.
        return ((TrackPurchase) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the view model and purchase set into a new instance tied to the given completion.
        // The scope argument is not stored.
        return (Continuation<Unit>) (Continuation) new TrackPurchase(this.this$0, this.$products, (Continuation) completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value, so no event is
        // sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        BillingViewModel billingViewModel = this.this$0;
        Object obj2 = billingViewModel.productsState.getValue();
        // The product list must already be loaded. A null value fails here with a
        // NullPointerException before any event is sent.
        Intrinsics.checkNotNull(obj2);
        Intrinsics.checkNotNullExpressionValue(obj2, "_productsData.value!!");
        Iterable iterable = (Iterable) obj2;
        Set set = this.$products;
        // Keep only the products that belong to one of the purchases
        ArrayList arrayList = new ArrayList();
        for (Object obj3 : iterable) {
            ProductData productData = (ProductData) obj3;
            // Rebuilds the list of purchase store ids for every product, sized to the number of
            // purchases, then tests membership. For example, purchases {a, c} with products [a, b,
            // c] keep [a, c].
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
            Iterator it = set.iterator();
            while (it.hasNext()) {
                arrayList2.add(((Purchase) it.next()).storeId);
            }
            if (Boolean.valueOf(arrayList2.contains(productData.storeId)).booleanValue()) {
                arrayList.add(obj3);
            }
        }
        // Labeled so that a match jumps straight to the next purchase. Only the first kept product
        // with an equal storeId is used for each purchase, so duplicate products send no extra
        // events.
        purchaseLoop:
        for (Purchase purchase : this.$products) {
            for (ProductData productData : (ArrayList<ProductData>) arrayList) {
                // areEqual compares null-safely, so a null storeId on both sides also counts as a
                // match.
                if (Boolean.valueOf(Intrinsics.areEqual(productData.storeId, purchase.storeId)).booleanValue()) {
                    Pair[] pairArr = new Pair[6];
                    pairArr[0] = new Pair<>("product", purchase.storeId);
                    pairArr[1] = new Pair<>("af_currency", productData.currencyCode);
                    pairArr[2] = new Pair<>("af_revenue", Double.valueOf(productData.price));
                    String str = billingViewModel.screenName;
                    if (str == null) {
                        // screenName is a late-initialized property. If it was never set, this
                        // throws, and events already sent for earlier purchases stay sent.
                        Intrinsics.throwUninitializedPropertyAccessException("screenName");
                        throw null;
                    }
                    pairArr[3] = new Pair<>("screen", str);
                    String str2 = purchase.purchaseToken;
                    String str3 = null;
                    // A null purchase token leaves transaction_id as null in the map instead of a
                    // hash.
                    if (str2 != null) {
                        Intrinsics.checkNotNullParameter(str2, "$this$md5");
                        try {
                            // Hashes the token's UTF-8 bytes with MD5, so only the digest goes
                            // into the event, never the token itself.
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            byte[] bytes = str2.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            instance.update(bytes);
                            byte[] digest = instance.digest();
                            StringBuffer stringBuffer = new StringBuffer();
                            Intrinsics.checkNotNullExpressionValue(digest, "messageDigest");
                            int length = digest.length;
                            for (int i = 0; i < length; i++) {
                                // Masks each signed byte to the range 0 to 255 before hex
                                // conversion. For example, byte -1 becomes 255 and appends "ff".
                                stringBuffer.append(Integer.toHexString(digest[i] & 255));
                            }
                            String stringBuffer2 = stringBuffer.toString();
                            Intrinsics.checkNotNullExpressionValue(stringBuffer2, "hexString.toString()");
                            str3 = stringBuffer2;
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            str3 = "";
                        }
                    }
                    pairArr[4] = new Pair<>("transaction_id", str3);
                    pairArr[5] = new Pair<>("order_id", purchase.orderId);
                    // One map is shared by both events below, so both carry identical parameters.
                    Map map = MapsKt.mapOf(pairArr);
                    AnalyticsManager analyticsManager = billingViewModel.analyticsManager;
                    // The same payload is sent under two event names, one after the other, once
                    // per purchase.
                    analyticsManager.trackEvent("unlock__any_plan__purchase", map);
                    analyticsManager.trackEvent("af_purchase", map);
                    continue purchaseLoop;
                }
            }
            // Reached only when no kept product matches this purchase's storeId. This aborts any
            // remaining purchases, after earlier ones were already reported.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // There is no suspension point, so a run that does not throw finishes in this single call.
        return Unit.INSTANCE;
    }
}
