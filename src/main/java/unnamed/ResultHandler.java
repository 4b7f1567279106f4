/*
 * Callback interface that receives one BitmapDescriptorImpl through handle.
 */
package unnamed;

public interface ResultHandler {
    void handle(BitmapDescriptorImpl descriptor);
}
