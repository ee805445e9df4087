/*
 * Buffer subclass that calls init when constructed and again from fill, adding read and write
 * error codes; prepare always throws.
 */
package app.io;

import app.AbstractBuffer;
import app.io.error.ErrorCode;

public class PipeSource extends AbstractBuffer {
  public PipeSource(ErrorCode errno, int bufsize) {
    super(errno, bufsize);
    init(PipeSource.class, true);
  }
  
  @Override
  protected void prepare() {
    throw new UnsupportedOperationException();
  }
  @Override
  protected void fill() {
    init(ErrorCode.readError(), ErrorCode.writeError(), PipeSource.class, true);
  }
}
