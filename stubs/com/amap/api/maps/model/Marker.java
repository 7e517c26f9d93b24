// Stand-in for the AMap 3D map SDK (its native renderer cannot run here): a marker on a MapView,
// made from its options, carrying the caller's object; its info window comes from the map's
// InfoWindowAdapter.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {

  private final AMap map;
  private final MarkerOptions options;
  private Object object;

  public Marker(AMap map, MarkerOptions options) {
    this.map = map;
    this.options = options;
  }

  public MarkerOptions getOptions() {
    return options;
  }

  public LatLng getPosition() {
    return options.getPosition();
  }

  public String getTitle() {
    return options.getTitle();
  }

  public String getSnippet() {
    return options.getSnippet();
  }

  public Object getObject() {
    return object;
  }

  public void setObject(Object object) {
    this.object = object;
  }

  public boolean isInfoWindowShown() {
    return map.getShownInfoWindowMarker() == this;
  }

  public void showInfoWindow() {
    map.showInfoWindow(this);
  }

  public void hideInfoWindow() {
    if (isInfoWindowShown()) map.showInfoWindow(null);
  }
}
