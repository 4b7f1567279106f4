/*
 * Checked IOException that records an HTTP status code and an optional reason text, with an
 * exception message built from both.
 */
package jp.co.syberia.fcm.server;

import java.io.IOException;

public final class InvalidRequestException extends IOException {

    /**
     * ステータスコードを指定して例外を生成します。
     *
     * @param httpStatusCode 結果のステータスコード
     */
    public InvalidRequestException(int httpStatusCode) {
        this(httpStatusCode, null);
    }

    public InvalidRequestException(int httpStatusCode, String description) {
        // The message is computed by a static helper because the superclass call must come before
        // the fields are set.
        super(getMessage(httpStatusCode, description));

        status = httpStatusCode;
        this.description = description;
    }

    /**
     * この例外を返した理由の説明文を取得します。
     *
     * @return 理由の説明文
     */
    public String getDescription() {
        return description;
    }

    /**
     * 結果の HTTP ステータスコードを取得します。
     *
     * @return ステータスコード
     */
    public int getHttpStatusCode() {
        return status;
    }

    /**
     * 例外メッセージを取得します。
     *
     * @param httpStatusCode ステータスコード
     * @param description 理由の説明文
     *
     * @return 例外メッセージ
     */
    private static String getMessage(int httpStatusCode, String description) {
        // For example, 404 with "not found" gives "HTTP Status Code: 404(not found)", while a null
        // description leaves just "HTTP Status Code: 404".
        StringBuilder message = new StringBuilder();
        message.append("HTTP Status Code: ").append(httpStatusCode);

        if (description != null) {
            message.append("(").append(description).append(")");
        }

        return message.toString();
    }

    private final int status;
    private final String description;

}
