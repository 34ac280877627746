/*
 * Unchecked exception with a fixed message; the partial argument does not change it.
 */
package unnamed;

public final class MissingFieldsException extends RuntimeException {
  public MissingFieldsException(MessageLite partial) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
