/*
 * Holds an onboarding flow as a possibly null list of ScreenData and a required flow name. A
 * second constructor substitutes a default name when bit 2 of masking is set. getScreenCount turns
 * a null list into zero screens.
 */
package app.elbenia.model;

import torravel.tech.beatmaker.domain.model.ScreenData;

import java.util.List;

public final class OnboardingFlow {

    /**
     * May be null, since neither constructor checks it.
     */
    public final List<ScreenData> data;

    public final String flowName;

    public OnboardingFlow(List<ScreenData> data, String flowName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowName, "flowName");
        this.data = data;
        this.flowName = flowName;
    }

    // Bit 2 of masking makes flowName take its default value.
    public OnboardingFlow(List data, String flowName, int masking) {
        // The default is applied before the null check, so passing null with bit 2 set succeeds,
        // while null without that bit throws.
        flowName = (masking & 2) != 0 ? "beatmaker__Default" : flowName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowName, "flowName");
        this.data = data;
        this.flowName = flowName;
    }

    public int hashCode() {
        // Example: with data null the result is just flowName's hash, since the data term becomes
        // 0 * 31.
        return this.flowName.hashCode() + ((this.data == null ? 0 : this.data.hashCode()) * 31);
    }

    public String toString() {
        // The text starts with ObFlow rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("ObFlow(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", flowName=");
        stringBuilder.append(this.flowName);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingFlow)) {
            return false;
        }
        OnboardingFlow onboardingFlow = (OnboardingFlow) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, onboardingFlow.data) && kotlin.jvm.internal.Intrinsics.areEqual(this.flowName, onboardingFlow.flowName);
    }

    /** The flow's screens, as RootObFragment reads them. */
    public List<ScreenData> getScreens() {
        return this.data;
    }

    public int getScreenCount() {
        // A null list counts as 0 screens rather than throwing, while getScreens still returns the
        // null itself.
        return this.data == null ? 0 : this.data.size();
    }
}
