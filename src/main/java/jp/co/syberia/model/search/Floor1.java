package jp.co.syberia.model.search;

/**
 * Shop "floor1" (フロア1) attribute.
 */
public class Floor1 extends ShopAttribute {
}
