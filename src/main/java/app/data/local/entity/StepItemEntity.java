package app.data.local.entity;

/** One tap of a lesson step as stored: the sample to play and when to tap it. */
public final class StepItemEntity {
    @com.google.gson.annotations.SerializedName("sample")
    public final String sample;
    @com.google.gson.annotations.SerializedName("tap")
    public final float tap;

    public StepItemEntity(String sample, float tap) {
        this.sample = sample;
        this.tap = tap;
    }

    public final String getSample() {
        return this.sample;
    }

    public final float getTap() {
        return this.tap;
    }
}
