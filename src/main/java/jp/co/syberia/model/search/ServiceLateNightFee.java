package jp.co.syberia.model.search;

/**
 * Shop "service_latenight_fee" (深夜営業の割増サービス料) attribute. A value of "1" means the late-night
 * surcharge applies; callers check getValue() for null or empty before storing it.
 */
public class ServiceLateNightFee extends ShopAttribute {
}
