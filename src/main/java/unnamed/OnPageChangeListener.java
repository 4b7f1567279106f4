/*
 * Callbacks for page scroll state changes, in-progress scroll offsets and page selection.
 */
package unnamed;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
