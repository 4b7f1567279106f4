/*
 * An IOException subtype, so it reaches OkHttp callers as an ordinary I/O failure of the call.
 */
package jp.co.syberia.api;

import java.io.IOException;

/**
 * アクセスコードの再生成に失敗した例外。
 * 自動認証フローが失敗した場合にスローされる。
 */
public class AccessCodeRenewalException extends IOException {
    public AccessCodeRenewalException()
    {
        super("");
    }
    public AccessCodeRenewalException(Exception e){
        super(e);
    }
}
