package jp.co.syberia.model.search;

/**
 * Shop "floor2" (フロア2) attribute.
 */
public class Floor2 extends ShopAttribute {
}
