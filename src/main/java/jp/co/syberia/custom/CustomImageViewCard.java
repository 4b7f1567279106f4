/*
 * Shows a card brand logo picked from the leading digits of a card number, and resizes the view to
 * fit it. setImage chooses the drawable and a square size in dp. setWightHeightImage writes that
 * size, or WRAP_CONTENT for 0, into the existing layout params, and requestLayout then applies it.
 * A number with no known prefix hides the view.
 */
package jp.co.syberia.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.syberia.R;
import jp.co.syberia.util.AndroidUtil;

public class CustomImageViewCard extends androidx.appcompat.widget.AppCompatImageView {
    public CustomImageViewCard(Context context) {
        super(context);
    }

    public CustomImageViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageViewCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 画像の幅と高さを設定する
     *
     * @param textSizeDp 幅と高さ(dp)、0の場合はWRAP_CONTENT
     */
    private void setWightHeightImage(int textSizeDp) {
        if (getContext() == null) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (textSizeDp != 0) {
            // Width and height get the same pixel value, so the logo box is square.
            params.height = params.width = AndroidUtil.convertDpToPx(getContext(), textSizeDp);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * 画像を設定する
     *
     * @param cardNumber カード番号
     */
    public void setImage(String cardNumber) {
        this.setVisibility(VISIBLE);
        // cardNumber must be non-null; prefixes are tested in this order, so for example "4111..."
        // takes the Visa branch at wrap-content size and "51..." the Master Card branch at 38 dp.
        if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
            this.setImageResource(R.drawable.img_amex);
            setWightHeightImage(30);

        } else if (cardNumber.startsWith("35")) {
            this.setImageResource(R.drawable.img_jcb);
            setWightHeightImage(38);

        } else if (cardNumber.startsWith("4")) {
            this.setImageResource(R.drawable.img_visa);
            setWightHeightImage(0);

        } else if (cardNumber.startsWith("2") || cardNumber.startsWith("5")) {
            this.setImageResource(R.drawable.img_master_card);
            setWightHeightImage(38);

        } else if (cardNumber.startsWith("36")) {
            this.setImageResource(R.drawable.img_diners_club);
            setWightHeightImage(38);

        } else {
            // Unmatched numbers hide the view; a later matched number shows it again.
            this.setVisibility(GONE);
            setWightHeightImage(0);
        }

        // Needed because the layout params are changed in place and are not passed back through
        // setLayoutParams.
        this.requestLayout();
    }
}
