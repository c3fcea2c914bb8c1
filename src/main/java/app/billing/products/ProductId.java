/*
 * Fixed set of billing products. Each constant holds one product id string, set once in the
 * constructor and returned unchanged by getProductId. All seven strings differ, so a string
 * matches at most one constant.
 */
package app.billing.products;

public enum ProductId {

    PRODUCT_MONTH("gl.android.month.9.99"),

    PRODUCT_WEEK_7_DAYS_TRIAL("gl.android.week.7.days.4.99"),

    PRODUCT_WEEK_3_DAYS_TRIAL("gl.android.week.3.days.6.99"),

    PRODUCT_WEEK("gl.android.week.9.99"),

    PRODUCT_YEAR("gl.android.year.34.99"),

    PRODUCT_EXPENSIVE_HIDDEN("gl.android.most.expensive.119.99"),

    PRODUCT_YEAR_TRIAL("gl.android.year.3.days.14.99");


    private final String productId;

    ProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductId() {
        return productId;
    }
}
