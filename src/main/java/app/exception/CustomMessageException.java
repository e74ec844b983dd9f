/*
 * Checked exception that carries only a caller-supplied message string.
 */
package app.exception;

public class CustomMessageException extends Exception {
    public CustomMessageException(String msg) {
        super(msg);
    }
}
