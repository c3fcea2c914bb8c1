/*
 * Models the payment and pad actions a screen can be asked to perform, as subclasses of one
 * abstract type. The classes that carry data implement equals and hashCode over all their fields,
 * while Dismiss and Close are shared singletons that keep Object identity equality. Most
 * subclasses call super(null), which passes through the marker constructor at the end to the
 * no-argument one.
 */
package app.payments;

import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;

import app.elbenia.model.Elbenia;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentAction {
    public PaymentAction() { }

    public static final class DownloadPack extends PaymentAction {
        public final Elbenia elbenia;
        public final boolean noAds;
        public final boolean isFromTutorial;

        /**
         * The bit with value 4 in i forces isFromTutorial to false whatever was passed: (e, true,
         * true, 4) gives false, while (e, true, true, 0) keeps true. Other bits of i are ignored.
         */
        public DownloadPack(Elbenia elbenia, boolean noAds, boolean isFromTutorial, int i) {
            super(null);
            isFromTutorial = (i & 4) != 0 ? false : isFromTutorial;
            // A null elbenia is rejected here, before any field is assigned.
            Intrinsics.checkNotNullParameter(elbenia, "elbenia");
            this.elbenia = elbenia;
            this.noAds = noAds;
            this.isFromTutorial = isFromTutorial;
        }

        public DownloadPack(Elbenia elbenia, boolean noAds, boolean isFromTutorial) {
            super(null);
            Intrinsics.checkNotNullParameter(elbenia, "elbenia");
            this.elbenia = elbenia;
            this.noAds = noAds;
            this.isFromTutorial = isFromTutorial;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadPack)) return false;

            DownloadPack downloadPack = (DownloadPack) other;
            if (!Intrinsics.areEqual(this.elbenia, downloadPack.elbenia)) return false;
            if (this.noAds != downloadPack.noAds) return false;

            return this.isFromTutorial == downloadPack.isFromTutorial;
        }

        @Override
        public int hashCode() {
            // Computes ((elbenia hash)*31 + noAds)*31 + isFromTutorial, with each boolean as 0 or
            // 1; an elbenia hash of 2 with noAds true and isFromTutorial false gives (62+1)*31 + 0
            // = 1953.
            int result = (this.elbenia.hashCode() * 31);
            boolean z = this.noAds;
            int i = 1;

            int i2 = (result + (z ? 1 : 0)) * 31;
            boolean z2 = this.isFromTutorial;
            if (!z2) {
                i = 0;
            }

            return i2 + i;
        }

        @Override
        public String toString() {
            // The text starts with DownloadPackDialog rather than the class name, which matters
            // when searching logs.
            return new StringBuilder("DownloadPackDialog(elbenia=")
                            .append(this.elbenia).append(", noAds=")
                            .append(this.noAds).append(", isFromTutorial=").append(this.isFromTutorial).append(')').toString();
        }
    }

    /**
     * Has no fields, and its toString returns a fixed string.
     */
    public static final class InterstitialAndOpenPad extends PaymentAction {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InterstitialAndOpenPad)) return false;
            Objects.requireNonNull((InterstitialAndOpenPad) o);
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() { throw null; }

        @Override
        public String toString() { return "InterstitialAndOpenPad(elbenia=null)"; }
    }

    /**
     * Carries the payment type to open, which must not be null.
     */
    public static final class OpenInnerPayment extends PaymentAction {
        public final InAppPaymentType type;

        public OpenInnerPayment(InAppPaymentType type) {
            super(null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenInnerPayment)) return false;

            OpenInnerPayment openInnerPayment = (OpenInnerPayment) other;
            // Types are compared with ==, so two actions are equal only when they hold the same
            // type instance.
            return this.type == openInnerPayment.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("OpenInnerPayment(type=").append(this.type).append(')').toString();
        }
    }

    public static final class OpenPad extends PaymentAction {
        public final Elbenia elbenia;
        public final boolean isFromTutorial;
        public final boolean restoreState;

        public OpenPad(Elbenia elbenia, boolean isFromTutorial, boolean restoreState) {
            super(null);
            // A null elbenia is rejected before the fields are set.
            Intrinsics.checkNotNullParameter(elbenia, "elbenia");
            this.elbenia = elbenia;
            this.isFromTutorial = isFromTutorial;
            this.restoreState = restoreState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenPad)) return false;

            OpenPad openPad = (OpenPad) other;
            if (!Intrinsics.areEqual(this.elbenia, openPad.elbenia)) return false;
            if (this.isFromTutorial != openPad.isFromTutorial) return false;
            return this.restoreState == openPad.restoreState;
        }

        @Override
        public int hashCode() {
            // Same scheme as DownloadPack: ((elbenia hash)*31 + isFromTutorial)*31 + restoreState,
            // so a hash of 2 with false and true gives (62+0)*31 + 1 = 1923.
            int result = (this.elbenia.hashCode() * 31);
            boolean z = this.isFromTutorial;
            int i = 1;

            int i2 = (result + (z ? 1 : 0)) * 31;
            boolean z2 = this.restoreState;
            if (!z2) {
                i = 0;
            }

            return i2 + i;
        }

        @Override
        public String toString() {
            // The output starts with Pad rather than the class name.
            return new StringBuilder("Pad(elbenia=")
                            .append(this.elbenia).append(", isFromTutorial=")
                            .append(this.isFromTutorial).append(", restoreState=").append(this.restoreState).append(')').toString();
        }
    }

    public static final class Dismiss extends PaymentAction {
        /**
         * Dismiss has no fields and no equals override, so a comparison with INSTANCE matches only
         * that one object.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Close extends PaymentAction {
        /**
         * Like Dismiss, a field-free singleton that is compared by identity.
         */
        public static final Close INSTANCE = new Close();
        public Close() {
            super(null);
        }
    }

    /**
     * Used by the subclasses that call super(null); it only delegates to the no-argument
     * constructor.
     */
    public PaymentAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
