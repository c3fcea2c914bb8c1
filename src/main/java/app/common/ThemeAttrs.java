package app.common;

/**
 * Styleable attribute ids, for use with TypedArray.
 */
public final class ThemeAttrs {

    /**
     * Order matters: a TypedArray indexes its results by position in this array, so reordering
     * shifts every index.
     */
    public static final int[] attrs = new int[] {
            2130968833,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969029,
            2130969290,
    };

}
