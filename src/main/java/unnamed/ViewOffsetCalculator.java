/*
 * Computes float start and end offsets of a view within a view group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewOffsetCalculator {
    float calculateEndOffset(ViewGroup viewGroup, View view);

    float calculateStartOffset(ViewGroup viewGroup, View view);
}
