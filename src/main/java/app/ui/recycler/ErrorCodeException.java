package app.ui.recycler;

/**
 * An exception that carries an error code.
 */
public final class ErrorCodeException extends Exception {

    /**
     * Set once at construction and never changed afterwards.
     */
    public final int code;

    public ErrorCodeException(final int code) {
        this.code = code;
    }
}
