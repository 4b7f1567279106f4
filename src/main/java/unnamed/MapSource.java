/*
 * Exposes a map; DEFAULT wraps the map held in MapStore when the interface is initialized.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
    MapHolder DEFAULT = createDefault() ;

    static MapHolder createDefault() {
        Object previous = MapStore.map;
        Map map = MapStore.map;
        return new MapHolder(map);
    }

    Map getMap() ;
}
