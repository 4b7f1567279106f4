/*
 * Holds the brand and service choices of a shop search; both start non-null, as an empty Brand and
 * an empty list.
 */
package jp.co.syberia.model.search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopFilter {

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    Brand brand = new Brand();

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    List<Service> services  = new ArrayList<>();

    /**
     * True only when this filter has a non-empty brand id that differs, ignoring case, from
     * compareTo's. An empty own id gives false. compareTo and its brand must be non-null.
     */
    public boolean isBrandChanged(ShopFilter compareTo) {
        return !TextUtils.isEmpty(brand.getId()) && !brand.getId().equalsIgnoreCase(compareTo.getBrand().getId());
    }
}
