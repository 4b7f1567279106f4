/*
 * Shared action names and intent extra keys that link the push service, the receiver and the
 * notification builder. The sender and the reader of each value must use the same constant for
 * that value to arrive.
 */
package jp.co.syberia.fcm;

public interface NotificationConstants {

    String ACTION_NOTIFICATION_SHOW = "action.notification.jp.co.syberia.show";
    String ACTION_NOTIFICATION_HIDE = "action.notification.jp.co.syberia.hide";
    String ACTION_NOTIFICATION_GO_TO_ORDER_DETAIL = "action.notification.jp.co.syberia.order.detail";

    String BUNDLE_PUSH_NOTIFICATION_PUSH_TITLE = "bundle.push.notification.title";
    String BUNDLE_PUSH_NOTIFICATION_PUSH_BODY = "bundle.push.notification.body";
    String BUNDLE_PUSH_NOTIFICATION_ORDER_ID = "bundle.push.notification.id";
    String BUNDLE_PUSH_NOTIFICATION_ORDER_TYPE = "bundle.push.notification.type";
    String BUNDLE_PUSH_NOTIFICATION_PUSH_TYPE = "bundle.push.notification.push.type";
}
