package jp.co.syberia.model.search;

/**
 * Shop "tel" (電話番号) attribute.
 */
public class Tel extends ShopAttribute {
}
