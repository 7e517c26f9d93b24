/*
 * Wraps a given list in an L_2 built by L_2.o and keeps it in items; EMPTY is one shared instance
 * built from f0_2.e.
 */
package app.collect;

import app.media.MediaUtil;

import com.google.common.collect.I_2;
import com.google.common.collect.L_2;
import com.google.common.collect.f0_2;

import java.util.List;

public final class ImmutableBundleList {

  public static final ImmutableBundleList EMPTY;

  public final L_2 items;

  static {
    I_2 iterator = L_2.b;
    EMPTY = new ImmutableBundleList(f0_2.e);
    MediaUtil.toRadixString(0);
    MediaUtil.toRadixString(1);
  }

  public ImmutableBundleList(List items) {
    this.items = L_2.o(items);
  }

}
