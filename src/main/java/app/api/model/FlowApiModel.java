/*
 * Holds a named flow of screens as Gson reads it: a flow name and a list of ScreenDataApiModel.
 * equals and toString cover both fields and defer to each screen's own methods.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FlowApiModel {
    @SerializedName("data")
    private List<ScreenDataApiModel> data;
    @SerializedName("flow_name")
    private String flowName;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowApiModel)) {
            return false;
        }
        FlowApiModel flowApiModel = (FlowApiModel) obj;
        return Intrinsics.areEqual(this.flowName, flowApiModel.flowName) && Intrinsics.areEqual(this.data, flowApiModel.data);
    }

    public final List<ScreenDataApiModel> getData() {
        return this.data;
    }

    public final String getFlowName() {
        return this.flowName;
    }

    /**
     * flowName must be set, while a null data list counts as 0; e.g. flowName "a" with no data
     * gives 97*31 = 3007.
     */
    public int hashCode() {
        int hashCode = this.flowName.hashCode() * 31;
        List<ScreenDataApiModel> list = this.data;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ObFlowApiModel(flowName=");
        sb.append(this.flowName);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
