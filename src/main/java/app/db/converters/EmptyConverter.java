package app.db.converters;

/**
 * Declares no members, so only the type itself can matter here.
 */
public final class EmptyConverter {}
