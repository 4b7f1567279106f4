package jp.co.syberia.model.search;

/**
 * Shop "members_card" (会員カード) attribute.
 */
public class MembersCard extends ShopAttribute {
}
