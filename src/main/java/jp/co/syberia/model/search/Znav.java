package jp.co.syberia.model.search;

/**
 * Shop "znav" (ZNAV) attribute.
 */
public class Znav extends ShopAttribute {
}
