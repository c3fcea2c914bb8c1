/*
 * Base for product views that copies store id, price text, numeric price and currency fields out
 * of a ProductInfo, while subclasses decide whether a free trial applies. The constructor takes a
 * bitmask that chooses, field by field, whether a value is derived from the info or comes from its
 * own arguments.
 */
package app.billing.model;

import java.util.Currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class ProductData {
    public static final Companion Companion = new Companion(null);
    public final String currencyCode;
    public final String currencySymbol;
    public final String localPricing;
    public final double price;
    public final String storeId;

    public abstract boolean hasFreeTrial();

    /**
     * Each set bit of i takes a field from productInfo: 2 store id, 8 price text, 16 price, 32
     * currency symbol, 64 currency code. With a bit clear, the string fields become null, while
     * price keeps d2.
     */
    public ProductData(ProductInfo productInfo, String str, String str2, String str3, double d2, String str4, String str5, int i) {
        double d3;
        String str6;
        String str7;
        str = (i & 2) != 0 ? productInfo.storeId : null;
        if ((i & 4) != 0) {
            str2 = productInfo.localName;
            // Finds the first " (" in the local name; a name without one skips the trimming below.
            Integer index = kotlin.text.StringsKt.indexOf(str2, " (", 0, false);
            if (!(index.intValue() != -1)) {
                index = null;
            }
            if (index != null) {
                int intValue = index.intValue();
                int length = str2.length();
                Intrinsics.checkNotNullParameter(str2, "$this$removeRange");
                if (length < intValue) {
                    throw new IndexOutOfBoundsException(("End index (" + length + ") is less than start index (" + intValue + ")."));
                }
                CharSequence sequence;
                if (length == intValue) {
                    sequence = str2.subSequence(0, str2.length());
                } else {
                    // Builds the name minus the range from that index to the end, so "Pro (App)"
                    // with index 3 becomes "Pro".
                    StringBuilder sb = new StringBuilder(str2.length() - (length - intValue));
                    sb.append(str2, 0, intValue);
                    Intrinsics.checkNotNullExpressionValue(sb, "this.append(value, startIndex, endIndex)");
                    sb.append(str2, length, str2.length());
                    Intrinsics.checkNotNullExpressionValue(sb, "this.append(value, startIndex, endIndex)");
                    sequence = sb;
                }
                sequence.toString();
            }
        }
        str3 = (i & 8) != 0 ? productInfo.localPricing : null;
        if ((i & 16) != 0) {
            d3 = productInfo.price;
        } else {
            d3 = d2;
        }
        if ((i & 32) != 0) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency. The symbol follows the default locale, so "USD" may come back as "$"
            // or "US$".
            Currency currency = Currency.getInstance(productInfo.priceCurrencyCode);
            Intrinsics.checkNotNullExpressionValue(currency, "currency");
            String symbol = currency.getSymbol();
            if (symbol != null) {
                str7 = symbol;
            } else {
                str7 = productInfo.priceCurrencyCode;
            }
        } else {
            str7 = null;
        }
        if ((i & 64) != 0) {
            str6 = productInfo.priceCurrencyCode;
        } else {
            str6 = null;
        }
        this.storeId = str;
        this.localPricing = str3;
        this.price = d3;
        this.currencySymbol = str7;
        this.currencyCode = str6;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
