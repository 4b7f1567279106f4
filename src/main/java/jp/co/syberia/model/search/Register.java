package jp.co.syberia.model.search;

/**
 * Shop "register" attribute.
 */
public class Register extends ShopAttribute {
}
