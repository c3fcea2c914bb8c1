package app.elbenia.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaWithSamples {
    public final Elbenia elbenia;
    public final List<Sample> samples;
    public final String samplesFileSize;

    @Override
    public String toString() {
        return "ElbeniaWithSamples(elbenia=" + elbenia + ", samples=" + samples
                + ", samplesFileSize=" + samplesFileSize + ')';
    }

    /**
     * Without bit 4 in defaultsMask the passed file size is kept, and no other mask bit has any
     * effect. samples is a raw List, so element types are not checked.
     */
    public ElbeniaWithSamples(Elbenia elbenia, List samples, String samplesFileSize, int defaultsMask) {
        Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        Intrinsics.checkNotNullParameter(samples, "samples");
        // the default bit selects an empty string; otherwise the passed file size is used
        String resolvedFileSize = (defaultsMask & 4) != 0 ? "" : samplesFileSize;
        this.elbenia = elbenia;
        this.samples = samples;
        this.samplesFileSize = resolvedFileSize;
    }

    /**
     * Stores every argument as given; the samples list is kept by reference, not copied.
     */
    public ElbeniaWithSamples(Elbenia elbenia, List<Sample> samples, String samplesFileSize) {
        Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        Intrinsics.checkNotNullParameter(samples, "samples");
        this.elbenia = elbenia;
        this.samples = samples;
        this.samplesFileSize = samplesFileSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElbeniaWithSamples)) return false;
        ElbeniaWithSamples another = (ElbeniaWithSamples) other;
        if (!Intrinsics.areEqual(elbenia, another.elbenia)) return false;
        if (!Intrinsics.areEqual(samples, another.samples)) return false;
        if (!Intrinsics.areEqual(samplesFileSize, another.samplesFileSize)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = elbenia.hashCode();
        result = 31 * result + samples.hashCode();
        // samplesFileSize may be null, which hashes to 0.
        result = 31 * result + (samplesFileSize == null ? 0 : samplesFileSize.hashCode());
        return result;
    }
}
