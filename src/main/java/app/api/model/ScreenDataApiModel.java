/*
 * Describes one screen in a flow as Gson reads it: an identifier, a version, payment and skippable
 * flags, a list of product strings and a nested ScreenConfigApiModel. Instances sit in
 * FlowApiModel.data. The class has only getters. equals, hashCode and toString cover all six
 * fields in one order, and the nested config takes part through its own methods.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenDataApiModel {
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("is_payment")
    private boolean isPayment;
    @SerializedName("is_skippable")
    private boolean isSkippable;
    /**
     * May be null; equals and hashCode accept a missing list, and hashCode counts it as 0.
     */
    @SerializedName("products")
    private List<String> products;
    /**
     * May be null as well, in which case it adds 0 to the hash.
     */
    @SerializedName("screen_config")
    private ScreenConfigApiModel screenConfig;
    @SerializedName("version")
    private int version;

    public final String getIdentifier() {
        return this.identifier;
    }

    public final List<String> getProducts() {
        return this.products;
    }

    public final ScreenConfigApiModel getScreenConfig() {
        return this.screenConfig;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean isPayment() {
        return this.isPayment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDataApiModel)) {
            return false;
        }
        ScreenDataApiModel screenDataApiModel = (ScreenDataApiModel) obj;
        return Intrinsics.areEqual(this.identifier, screenDataApiModel.identifier) && this.version == screenDataApiModel.version && this.isPayment == screenDataApiModel.isPayment && this.isSkippable == screenDataApiModel.isSkippable && Intrinsics.areEqual(this.products, screenDataApiModel.products) && Intrinsics.areEqual(this.screenConfig, screenDataApiModel.screenConfig);
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    /**
     * identifier must be set. Example start: identifier "a" and version 2 give (97*31 + 2)*31 =
     * 93279, then the two flags (1 or 0), products and screenConfig are each added and multiplied
     * by 31.
     */
    public int hashCode() {
        int hashCode = ((this.identifier.hashCode() * 31) + this.version) * 31;
        int payment = this.isPayment ? 1 : 0;
        int result = (hashCode + payment) * 31;
        int skippable = this.isSkippable ? 1 : 0;
        result = (result + skippable) * 31;
        List<String> list = this.products;
        int hashCode2 = (result + (list == null ? 0 : list.hashCode())) * 31;
        ScreenConfigApiModel screenConfigApiModel = this.screenConfig;
        return hashCode2 + (screenConfigApiModel != null ? screenConfigApiModel.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScreenDataApiModel(identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", isPayment=");
        sb.append(this.isPayment);
        sb.append(", isSkippable=");
        sb.append(this.isSkippable);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", screenConfig=");
        sb.append(this.screenConfig);
        sb.append(')');
        return sb.toString();
    }
}
