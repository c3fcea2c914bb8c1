/*
 * Supplies one string argument of an info sheet on demand. The sheet wraps two instances in Lazy,
 * so each bundle key is read once, on first use.
 */
package app.mytracks.viewmodel;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one string argument of a ElbeniaInfoSheet. Selector 0 returns the download size and 1
 * returns the elbenia name.
 */
public final class ArgumentReader extends Lambda<String> implements Function0<String> {
    public final int $this_argument;
    public final Object this$0;

    public ArgumentReader(int i, Object obj) {
        super(0);
        this.$this_argument = i;
        this.this$0 = obj;
    }

    /**
     * A missing arguments bundle or a missing key yields null. A selector other than 0 or 1
     * reaches throw null, which raises NullPointerException.
     */
    public final String invoke() {
        int i = this.$this_argument;
        if (i == 0) {
            Bundle arguments = ((ElbeniaInfoSheet) this.this$0).getArguments();
            return arguments != null ? arguments.getString("key_download_size") : null;
        } else if (i == 1) {
            Bundle arguments2 = ((ElbeniaInfoSheet) this.this$0).getArguments();
            return arguments2 != null ? arguments2.getString("key_name_elbenia") : null;
        } else {
            throw null;
        }
    }
}
