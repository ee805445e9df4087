/*
 * Holds a byte array as a value whose equality and hash code follow the array's contents.
 * fromValue copies the bytes of a ValueBase, while the public wrap keeps the caller's array as it
 * is.
 */
package core.util;

import core.ValueBase;

import java.util.Arrays;

public class ByteData {
  private final byte[] data;

  private ByteData(byte[] data) {
    this.data = data;
  }

  private static ByteData wrap(byte[] data, boolean copy) {
    if (copy) {
      byte[] b = new byte[data.length];
      System.arraycopy(data, 0, b, 0, data.length);
      return new ByteData(b);
    }
    return new ByteData(data);
  }

  public static ByteData fromValue(ValueBase msg) {
    return wrap(msg.getBytes(), true);
  }

  /**
   * No copy is made, so later writes to the caller's array change this instance's contents and
   * hash code.
   */
  public static ByteData wrap(byte[] data) {
    return wrap(data, false);
  }

  public int size() {
    return data.length;
  }

  public byte[] toByteArray() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ByteData) {
      return Arrays.equals(data, ((ByteData) other).data);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }
}
