package jp.co.syberia.model.search;

/**
 * Shop "point_service" (ポイントサービス) attribute.
 */
public class PointService extends ShopAttribute {
}
