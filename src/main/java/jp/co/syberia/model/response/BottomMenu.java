/*
 * Declares an empty public class with no fields or methods.
 */
package jp.co.syberia.model.response;

public class BottomMenu {
}
