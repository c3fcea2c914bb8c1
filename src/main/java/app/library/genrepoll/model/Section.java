/*
 * Serves as the base for the sections of the library lists. Each has an int id fixed at
 * construction, which getId returns unless a subclass overrides it, and a title string resource
 * id.
 */
package app.library.genrepoll.model;

public abstract class Section {
    public final int id;

    public Section(int id2) {
        this.id = id2;
    }

    public int getId() {
        return this.id;
    }

    public abstract int getTitleRes();
}
