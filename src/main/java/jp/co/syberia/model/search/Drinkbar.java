package jp.co.syberia.model.search;

/**
 * Shop "drinkbar" (ドリンクバー) attribute.
 */
public class Drinkbar extends ShopAttribute {
}
