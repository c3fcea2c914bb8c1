/*
 * Navigation action to the see-all destination that carries one SeeAllParams argument.
 * getArguments packs that argument into a Bundle under the key "seeAllParams". equals and hashCode
 * depend only on the argument, so two directions with equal params compare as equal.
 */
package app.home.library;

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import tech.torravel.groovyloops.R;

public final class SeeAllNavDirections implements androidx.navigation.NavDirections {

    public final SeeAllParams seeAllParams;

    public SeeAllNavDirections(SeeAllParams seeAllParams) {
        this.seeAllParams = seeAllParams;
    }

    @Override // o.r.m
    public int getActionId() {
        return R.id.seeAll;
    }

    @Override // o.r.m
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the class, not the instance, so the same branch is taken on every
        // call. If SeeAllParams implemented both interfaces, the Parcelable branch would win.
        if (Parcelable.class.isAssignableFrom(SeeAllParams.class)) {
            bundle.putParcelable("seeAllParams", (Parcelable) this.seeAllParams);
        } else if (Serializable.class.isAssignableFrom(SeeAllParams.class)) {
            bundle.putSerializable("seeAllParams", (Serializable) this.seeAllParams);
        } else {
            // Reached only when SeeAllParams implements neither interface, and in that case every
            // call throws.
            throw new UnsupportedOperationException(SeeAllParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.seeAllParams.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SeeAll(seeAllParams=").append(this.seeAllParams).append(')').toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeAllNavDirections)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seeAllParams, ((SeeAllNavDirections) obj).seeAllParams)) {
            return false;
        }
        return true;
    }
}
