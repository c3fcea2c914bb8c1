/*
 * Carries the two navigation arguments for the in-app payments root screen, a non-null payment
 * type and a from-push flag, and rebuilds them from a Bundle. fromBundle delegates to the nested
 * factory, which checks every key before it calls the constructor, so a built instance never holds
 * a null type. Equality, hashing and toString cover both fields.
 */
package app.payments.inapp;

import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPaymentsRootFragmentArgs {
    public final InAppPaymentType inappPaymentType;
    public final boolean isFromPush;

    /**
     * Throws IllegalArgumentException when either key is missing or the type is null; the factory
     * sets the order of these checks.
     */
    public static final InAppPaymentsRootFragmentArgs fromBundle(Bundle bundle) {
        return InAppPaymentsRootFragmentArgsFactory.create(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPaymentsRootFragmentArgs)) {
            return false;
        }
        InAppPaymentsRootFragmentArgs inAppPaymentsRootFragmentArgs = (InAppPaymentsRootFragmentArgs) obj;
        // The type is compared with ==, so two instances are equal only when they hold the very
        // same type object and the same flag.
        return this.inappPaymentType == inAppPaymentsRootFragmentArgs.inappPaymentType && this.isFromPush == inAppPaymentsRootFragmentArgs.isFromPush;
    }

    @Override
    public int hashCode() {
        // With h as the type's hash, the result is 31*h for a non-push instance and 31*h + 1 for a
        // push one, so it covers the same fields that equals compares.
        int hashCode = this.inappPaymentType.hashCode() * 31;
        return hashCode + (this.isFromPush ? 1 : 0);
    }

    @Override
    public String toString() {
        return "InAppPaymentsRootFragmentArgs(inappPaymentType=" + this.inappPaymentType + ", isFromPush=" + this.isFromPush + ')';
    }

    public InAppPaymentsRootFragmentArgs(InAppPaymentType inappPaymentType, boolean isFromPush) {
        Intrinsics.checkNotNullParameter(inappPaymentType, "inappPaymentType");
        this.inappPaymentType = inappPaymentType;
        this.isFromPush = isFromPush;
    }

    public static final class InAppPaymentsRootFragmentArgsFactory {
        public static final InAppPaymentsRootFragmentArgs create(Bundle bundle) {
            InAppPaymentType inAppPaymentType;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any value is read, so Parcelable values are unmarshalled with a class
            // loader that can see app classes.
            bundle.setClassLoader(InAppPaymentsRootFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("inappPaymentType")) {
                // Every Java enum is Serializable, so this guard passes for enums as well as for
                // Parcelable types.
                if (!Parcelable.class.isAssignableFrom(InAppPaymentType.class) && !Serializable.class.isAssignableFrom(InAppPaymentType.class)) {
                    throw new UnsupportedOperationException(InAppPaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                inAppPaymentType = (InAppPaymentType) bundle.get("inappPaymentType");
                if (inAppPaymentType == null) {
                    throw new IllegalArgumentException("Argument \"inappPaymentType\" is marked as non-null but was passed a null value.");
                } else if (bundle.containsKey("isFromPush")) {
                    return new InAppPaymentsRootFragmentArgs(inAppPaymentType, bundle.getBoolean("isFromPush"));
                } else {
                    throw new IllegalArgumentException("Required argument \"isFromPush\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"inappPaymentType\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
