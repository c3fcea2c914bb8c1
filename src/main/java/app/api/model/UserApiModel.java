package app.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserApiModel {

    @SerializedName("id")
    private int userId;

    @SerializedName("favorite_genres")
    private List<Integer> favoriteGenres;

    @SerializedName("is_trial")
    private boolean isTrial;

    @SerializedName("is_paid")
    private boolean isPaid;

    public final int getUserId() {
        return userId;
    }

    public final List<Integer> getFavoriteGenres() {
        return favoriteGenres;
    }

    public final boolean isTrial() {
        return isTrial;
    }

    public final boolean isPaid() {
        return isPaid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserApiModel))
            return false;
        UserApiModel other = (UserApiModel) obj;
        if (this.userId != other.userId)
            return false;
        if (!Intrinsics.areEqual(this.favoriteGenres, other.favoriteGenres))
            return false;
        if (this.isTrial != other.isTrial)
            return false;
        if (this.isPaid != other.isPaid)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.userId * 31;
        List<Integer> list = this.favoriteGenres;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        boolean trial = this.isTrial;
        int trialHash = 0;
        if (trial)
            trialHash = 1;
        int hashCode3 = (hashCode2 + trialHash) * 31;
        boolean paid = this.isPaid;
        return hashCode3 + (paid ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder StringBuilder = new StringBuilder(
            "UserApiModel(id=");
        StringBuilder.append(this.userId);
        StringBuilder.append(", favoriteGenres=");
        StringBuilder.append(this.favoriteGenres);
        StringBuilder.append(", isTrial=");
        StringBuilder.append(this.isTrial);
        StringBuilder.append(", isPaid=");
        StringBuilder.append(this.isPaid);
        StringBuilder.append(')');
        return StringBuilder.toString();
    }
}
