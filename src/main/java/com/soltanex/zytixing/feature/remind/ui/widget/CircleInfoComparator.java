/*
 * Orders CircleRippleView rings by ascending radius; both arguments must be CircleInfo, since the
 * raw Comparator casts them.
 */
package com.soltanex.zytixing.feature.remind.ui.widget;

import java.util.Comparator;

public final class CircleInfoComparator
    implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    return CircleRippleView.compareByRadius((CircleRippleView.CircleInfo) first, (CircleRippleView.CircleInfo) second);
  }
}
