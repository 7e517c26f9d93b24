/*
 * Immutable pair of a string value and an int index, with two static field keys built as base-36
 * strings.
 */
package app.collect;

import app.media.MediaUtil;

/** A value associated with an index. */
public final class BundledValue implements BundleConvertible {

  public static final String FIELD_VALUE;
  public static final String FIELD_GROUP_INDEX;

  public final String value;
  public final int index;

  static {
    int sdkVersion = MediaUtil.sdkVersion;
    // Integer.toString(0, 36) gives "0" and Integer.toString(1, 36) gives "1", so both keys are
    // one-character strings.
    FIELD_VALUE = Integer.toString(0, 36);
    FIELD_GROUP_INDEX = Integer.toString(1, 36);
  }

  public BundledValue(String value, int index) {
    this.value = value;
    this.index = index;
  }

}
