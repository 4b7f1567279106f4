/*
 * Paged store-history request with latitude and longitude; the nested PostStoreHistoryNoLocation,
 * also a PostAccessCode subclass, sends the page alone without coordinates.
 */
package jp.co.syberia.model.request;

public class PostStoreHistory extends PostAccessCode {
    private double lat;
    private double lng;
    private int page;

    public PostStoreHistory(double lat, double lng, int page) {
        this.lat = lat;
        this.lng = lng;
        this.page = page;
    }

    public static class PostStoreHistoryNoLocation extends PostAccessCode {
        private int page;
        public PostStoreHistoryNoLocation(int page) {
            this.page = page;
        }
    }
}
