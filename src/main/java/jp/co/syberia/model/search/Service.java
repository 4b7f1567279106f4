package jp.co.syberia.model.search;

/**
 * One entry of the facility (service) list answered by the "facility" endpoint
 * (ServicesResponse.data). Same fields as a shop's services entry, so it reuses Facility.
 */
public class Service extends Facility {
}
