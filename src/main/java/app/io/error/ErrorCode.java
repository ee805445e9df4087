package app.io.error;

public enum ErrorCode {
  READ_ERROR, WRITE_ERROR;

  // the code of a failed read
  public static ErrorCode readError() {
    return READ_ERROR;
  }

  // the code of a failed write
  public static ErrorCode writeError() {
    return WRITE_ERROR;
  }
}
