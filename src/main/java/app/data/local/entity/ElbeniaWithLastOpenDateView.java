package app.data.local.entity;

/**
 * lastOpenDate is always hashed here, unlike in ElbeniaWithSamplesEntity where it may be null.
 */
public final class ElbeniaWithLastOpenDateView {
    public final ElbeniaEntity elbenia;
    public final z.b.a.g lastOpenDate;

    public ElbeniaWithLastOpenDateView(ElbeniaEntity elbenia, z.b.a.g lastOpenDate) {
        t.u.c.k.e(elbenia, "elbenia");
        t.u.c.k.e(lastOpenDate, "lastOpenDate");
        this.elbenia = elbenia;
        this.lastOpenDate = lastOpenDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaWithLastOpenDateView)) {
            return false;
        }
        ElbeniaWithLastOpenDateView view = (ElbeniaWithLastOpenDateView) other;
        if (!t.u.c.k.a(this.elbenia, view.elbenia)) {
            return false;
        }
        if (!t.u.c.k.a(this.lastOpenDate, view.lastOpenDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends on ElbeniaEntity.hashCode, which includes the mutable updatedAt.
        int result = this.elbenia.hashCode() * 31;
        return this.lastOpenDate.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaWithLastOpenDateView(elbenia=").append(this.elbenia)
                .append(", lastOpenDate=").append(this.lastOpenDate).append(')').toString();
    }
}
