package app.compose;

import java.io.IOException;

/**
 * {@link IOException} that carries a detail message and a cause.
 */
public final class StorageException extends IOException {

  /**
   * Constructs a {@code StorageException} with a detail message and a cause.
   *
   * @param message the detail message
   * @param cause the throwable that caused this exception
   */
  public StorageException(String message, Throwable cause) {
    super(message, cause);
  }
}
