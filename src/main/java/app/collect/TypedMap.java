/*
 * A Map that also implements MapMarker and adds getValue().
 */
package app.collect;

import app.markers.MapMarker;

import java.util.Map;

public interface TypedMap extends Map, MapMarker {

    Object getValue();
}
