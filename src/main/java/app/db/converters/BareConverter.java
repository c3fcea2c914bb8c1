package app.db.converters;

import app.elbenia.model.SampleGroup;

/**
 * Stores a sample's pad group as its group id text.
 */
public final class BareConverter {
    public final String toValue(SampleGroup group) {
        return group == null ? null : group.getGroupId();
    }

    public final SampleGroup fromValue(String value) {
        return value == null ? null : SampleGroup.Companion.findByGroupId(value);
    }
}
