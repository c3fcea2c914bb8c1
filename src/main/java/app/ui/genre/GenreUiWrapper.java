/*
 * Holds the display data for one genre tile as an immutable value with field-by-field equality: an
 * id, title and image resource ids, and a selection flag.
 */
package app.ui.genre;


public final class GenreUiWrapper {
    public final int id;
    public final int titleRes;
    public final int drawableRes;
    public final boolean isSelected;

    public GenreUiWrapper(int id, int titleRes, int drawableRes, boolean isSelected) {
        this.id = id;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.isSelected = isSelected;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreUiWrapper)) {
            return false;
        }
        GenreUiWrapper other = (GenreUiWrapper) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.titleRes != other.titleRes) {
            return false;
        }
        if (this.drawableRes != other.drawableRes) {
            return false;
        }
        return this.isSelected == other.isSelected;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds each field in with multiplier 31. For example, id 1, titleRes 2, drawableRes 3 and
        // selected give (3 + (2 + 1·31)·31)·31 + 1 = 31807. Int arithmetic wraps on overflow.
        int i = this.id;
        int hashCode = (this.drawableRes + ((this.titleRes + (i * 31)) * 31)) * 31;
        boolean z = this.isSelected;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces, for example, GenreUiWrapper(id=1, titleRes=2, drawableRes=3, isSelected=true).
        StringBuilder builder = new StringBuilder("GenreUiWrapper(id=");
        builder.append(this.id);
        builder.append(", titleRes=");
        builder.append(this.titleRes);
        builder.append(", drawableRes=");
        builder.append(this.drawableRes);
        builder.append(", isSelected=");
        return builder.append(this.isSelected).append(')').toString();
    }
}
