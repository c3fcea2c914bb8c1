/*
 * Immutable value that holds one sample's new state: a numeric sample id, a group name and a
 * numeric state id, read through getters and rendered by toString.
 */
package torravel.tech.beatmaker.utils.garleRex.model;

public final class NativeSampleStateUpdateAction {
    private final int sampleId;
    private final String sampleGroup;
    private final int stateId;

    public NativeSampleStateUpdateAction(int sampleId, String sampleGroup, int stateId) {
        this.sampleId = sampleId;
        this.sampleGroup = sampleGroup;
        this.stateId = stateId;
    }

    public final String getSampleGroup() {
        return this.sampleGroup;
    }

    public final int getSampleId() {
        return this.sampleId;
    }

    public final int getStateId() {
        return this.stateId;
    }

    /**
     * Builds a readable form with the group quoted: id 3, group drums and state 1 give
     * NativeSampleStateUpdateAction(sampleId=3, sampleGroup='drums', stateId=1).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NativeSampleStateUpdateAction(sampleId=");
        sb.append(this.sampleId);
        sb.append(", sampleGroup='");
        sb.append(this.sampleGroup);
        sb.append("', stateId=");
        sb.append(this.stateId);
        sb.append(')');
        return sb.toString();
    }
}
