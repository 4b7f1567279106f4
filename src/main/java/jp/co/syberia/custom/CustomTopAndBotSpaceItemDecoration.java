/*
 * Gives RecyclerView items vertical offsets. The type set at construction decides which adapter
 * positions get top space and which get bottom space, and the two-argument constructor uses
 * DEFAULT. Any side not assigned keeps the value RecyclerView passes in.
 */
package jp.co.syberia.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView：上下のスペースを設ける
 * RecyclerViewでアイテムの上下の余白の長さを変更したい時にこのクラスを利用する
 */
public class CustomTopAndBotSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int DEFAULT = 0;
    public static final int TITLE = 1;
    public static final int LINEARLAYOUT_VERTICAL = 2;
    public static final int LAST_ITEM = 3;
    /**
     * Heights are in pixels, as Rect offsets are.
     */
    private final int topSpaceHeight;
    private final int botSpaceHeight;
    private final int type;

    public CustomTopAndBotSpaceItemDecoration(int topSpaceHeight, int botSpaceHeight) {
        this.topSpaceHeight = topSpaceHeight;
        this.botSpaceHeight = botSpaceHeight;
        // 0 is the value of DEFAULT.
        this.type = 0;
    }

    public CustomTopAndBotSpaceItemDecoration(int topSpaceHeight, int botSpaceHeight, int type) {
        this.topSpaceHeight = topSpaceHeight;
        this.botSpaceHeight = botSpaceHeight;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any type other than the four constants falls to default and adds no space.
        switch (type) {
            case LINEARLAYOUT_VERTICAL:
                // Top space only where parent.getChildAdapterPosition(view) is 0; every item gets bottom space.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topSpaceHeight;
                }
                outRect.bottom = botSpaceHeight;
                break;
            case TITLE:
                // Top margin only for the 2nd and 3rd items
                if (parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2) outRect.top = topSpaceHeight;
                // Bottom margin for every item except the first
                if (parent.getChildAdapterPosition(view) != 0) outRect.bottom = botSpaceHeight;
                break;
            case LAST_ITEM:
                // With a null adapter, count stays 0, so no item gets space.
                int count = 0;
                if (parent.getAdapter() != null) {
                    count = parent.getAdapter().getItemCount();
                }
                int pos = parent.getChildAdapterPosition(view);
                // Only the last two positions get bottom space, and only when there are at least
                // two items; with 5 items that is positions 3 and 4. A view with no adapter
                // position reports -1 and never matches.
                if (count > 1 && (pos == count - 2 || pos == count - 1)) {
                    outRect.bottom = botSpaceHeight;
                }
                break;
            case DEFAULT:
                // Top space where parent.getChildAdapterPosition(view) is 0 or 1; bottom space for all.
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) outRect.top = topSpaceHeight;
                outRect.bottom = botSpaceHeight;
                break;
            default:
                break;
        }
    }
}
