/*
 * Carries one isFromTab flag for the challenges list screen and reads it from a Bundle, defaulting
 * to true when the key is missing. Equality, hash and text form all depend on that flag alone.
 */
package app.home.challenges.click;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengesListFragmentArgs {
    public final boolean isFromTab;

    public ChallengesListFragmentArgs() {
        isFromTab = true;
    }

    public ChallengesListFragmentArgs(boolean isFromTab) {
        this.isFromTab = isFromTab;
    }

    /**
     * The class loader is set on the Bundle before any value is read. An absent "is_from_tab" key
     * yields true, matching the no-argument constructor.
     */
    public static final ChallengesListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ChallengesListFragmentArgs.class.getClassLoader());
        boolean isFromTab;
        if (bundle.containsKey("is_from_tab")) {
            isFromTab = bundle.getBoolean("is_from_tab");
        } else {
            isFromTab = true;
        }
        return new ChallengesListFragmentArgs(isFromTab);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChallengesListFragmentArgs
            && isFromTab == ((ChallengesListFragmentArgs)obj).isFromTab;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal args always give equal hashes.
        return isFromTab ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChallengesListFragmentArgs(isFromTab=");
        sb.append(isFromTab);
        sb.append(')');
        return sb.toString();
    }
}
