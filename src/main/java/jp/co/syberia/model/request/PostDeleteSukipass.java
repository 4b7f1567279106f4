/*
 * Access-code request that adds one sukipass number; the explicit super() matches the implicit
 * call.
 */
package jp.co.syberia.model.request;

public class PostDeleteSukipass extends PostAccessCode {
    private String sukipassNo;

    public PostDeleteSukipass(String sukipassNo) {
        super();
        this.sukipassNo = sukipassNo;
    }
}
