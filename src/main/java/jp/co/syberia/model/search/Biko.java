package jp.co.syberia.model.search;

/**
 * Shop "biko" (備考, remarks) attribute.
 */
public class Biko extends ShopAttribute {
}
