package jp.co.syberia.model.request;

/**
 * Body of setSukiPassInfo: the access code and the pass number read from the pass's QR code.
 */
public class PostSetSukipass extends PostAccessCode {
    private String sukipassNo;

    public PostSetSukipass(String sukipassNo) {
        this.sukipassNo = sukipassNo;
    }
}
