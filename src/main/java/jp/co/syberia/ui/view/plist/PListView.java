/*
 * Adds pull-to-refresh and load-more to a ListView by turning finger movement into two sizes: the
 * header row's layout height and the footer content's bottom margin. onTouchEvent grows them while
 * the list sits at its top or bottom, and on release it may start a refresh or load-more. It then
 * hands the size to the shared Scroller, whose values computeScroll writes back frame by frame.
 * The flags pullRefreshing and pullLoading keep a refresh and a load-more from starting while the
 * other runs. Each stays set until the owner calls onLoadFinish, which resets the hints and closes
 * the header.
 */
package jp.co.syberia.ui.view.plist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.syberia.R;
import jp.co.syberia.databinding.PlistviewFooterBinding;
import jp.co.syberia.databinding.PlistviewHeaderBinding;

/**
 * A ListView with pull-to-refresh (drag the top down past the header) and load-more (drag the
 * bottom up past the footer, or tap the footer). The listener is told to refresh or load more, and
 * the owner calls onLoadFinish when its data has arrived.
 */
public class PListView extends ListView implements AbsListView.OnScrollListener {

    public interface PListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Shared by header and footer: NORMAL shows the pull hint, READY the release hint, LOADING the
     * progress bar.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Tells computeScroll whether the Scroller's current Y is a header height or a footer margin;
     * there is one Scroller, so a new scroll-back replaces a running one.
     */
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    private static final int ROTATE_DURATION = 180;
    /**
     * The finger moves this many times farther than the header or footer grows.
     */
    private static final float OFFSET_RATIO = 1.8f;
    /**
     * How far, in px, the footer must be pulled up before release starts loading more.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    private final Scroller scroller;
    private int scrollBack;
    /**
     * -1 means no gesture is being tracked; lifting or cancelling resets it.
     */
    private float lastY = -1;
    /**
     * Updated by onScroll and counts the header and footer rows, so totalItemCount - 1 is the
     * footer's position.
     */
    private int totalItemCount;

    private PListViewListener listener;

    private final PlistviewHeaderBinding header;
    /**
     * 0 until the first layout. It is the pull distance for READY and the height kept open while
     * refreshing.
     */
    private int headerContentHeight;
    private int headerState = STATE_NORMAL;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing = false;
    private final Animation rotateUpAnim;
    private final Animation rotateDownAnim;

    private final PlistviewFooterBinding footer;
    private boolean enablePullLoad = false;
    private boolean pullLoading = false;
    /**
     * Guards setAdapter, so a second adapter does not add a second footer.
     */
    private boolean footerAdded = false;

    public PListView(Context context) {
        this(context, null);
    }

    public PListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        // Registers the list as its own scroll listener so totalItemCount stays current; a later
        // setOnScrollListener call would replace it.
        super.setOnScrollListener(this);

        // Half turns about the arrow's centre; fillAfter keeps the arrow turned after the 180 ms
        // run, so rotateDownAnim can turn it back.
        rotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnim.setDuration(ROTATE_DURATION);
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnim.setDuration(ROTATE_DURATION);
        rotateDownAnim.setFillAfter(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The header starts with no visible height; pulling down grows it from the bottom up.
        header = PlistviewHeaderBinding.inflate(inflater);
        header.getRoot().setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        header.getRoot().setGravity(Gravity.BOTTOM);
        addHeaderView(header.getRoot());
        // Stays registered, so every layout pass refreshes headerContentHeight.
        header.xlistviewHeaderContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        headerContentHeight = header.xlistviewHeaderContent.getHeight();
                        // A refresh started before the header was measured opens it now.
                        if (pullRefreshing && headerContentHeight > 0
                                && getHeaderVisibleHeight() < headerContentHeight) {
                            setHeaderVisibleHeight(headerContentHeight);
                        }
                    }
                });

        footer = PlistviewFooterBinding.inflate(inflater);
        // The footer content is hidden and the footer takes no clicks until
        // setPullLoadEnable(true).
        setFooterEnabled(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, here, so it stays after the list items.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footer.getRoot());
        }
        super.setAdapter(adapter);
    }

    public void setPListViewListener(PListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        header.xlistviewHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        setFooterEnabled(enable);
    }

    /**
     * Opens the header in its loading state and asks the listener to refresh, as if the user had
     * pulled the list down.
     */
    public void startRefresh() {
        // Clearing the flag hides the footer's progress. A later onLoadFinish then only ends the
        // refresh.
        if (pullLoading) {
            pullLoading = false;
            setFooterState(STATE_NORMAL);
        }
        pullRefreshing = true;
        setHeaderState(STATE_LOADING);
        // Scrolls to the header row so the opened header is on screen.
        setSelection(0);
        // Before the first layout the height is 0; the global layout listener opens the header
        // once it is measured.
        if (headerContentHeight > 0) {
            setHeaderVisibleHeight(headerContentHeight);
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * Ends a running refresh or load-more: the header closes and the footer returns to its normal
     * hint.
     */
    public void onLoadFinish() {
        if (pullRefreshing) {
            pullRefreshing = false;
            // Stamps the header with the finish time as year/month/day hour:minute.
            header.xlistviewHeaderTime.setText(
                    new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(new Date()));
            setHeaderState(STATE_NORMAL);
            resetHeaderHeight();
        }
        if (pullLoading) {
            pullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    private void startLoadMore() {
        // Refused while any refresh or load-more runs, so the listener never gets a second request
        // before onLoadFinish.
        if (pullLoading || pullRefreshing) {
            return;
        }
        pullLoading = true;
        setFooterState(STATE_LOADING);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void onFooterClick(View v) {
        startLoadMore();
    }

    private void setFooterEnabled(boolean enable) {
        if (enable) {
            footer.xlistviewFooterContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            footer.getRoot().setOnClickListener(this::onFooterClick);
        } else {
            footer.xlistviewFooterContent.setVisibility(View.GONE);
            footer.getRoot().setOnClickListener(null);
        }
    }

    private int getHeaderVisibleHeight() {
        return header.getRoot().getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams params = header.getRoot().getLayoutParams();
        // Clamped at 0, so pushing up on a closed header keeps it closed.
        params.height = Math.max(height, 0);
        header.getRoot().setLayoutParams(params);
    }

    private void setHeaderState(int state) {
        // Skipping a repeated state keeps the arrow from restarting its animation on every move
        // event.
        if (state == headerState) {
            return;
        }
        if (state == STATE_LOADING) {
            header.xlistviewHeaderArrow.clearAnimation();
            header.xlistviewHeaderArrow.setVisibility(View.INVISIBLE);
            header.xlistviewHeaderProgressbar.setVisibility(View.VISIBLE);
            header.xlistviewHeaderHintTextview.setText(R.string.loading);
        } else {
            header.xlistviewHeaderArrow.setVisibility(View.VISIBLE);
            header.xlistviewHeaderProgressbar.setVisibility(View.INVISIBLE);
            if (state == STATE_READY) {
                header.xlistviewHeaderArrow.clearAnimation();
                header.xlistviewHeaderArrow.startAnimation(rotateUpAnim);
                header.xlistviewHeaderHintTextview.setText(R.string.release_refresh_more);
            } else {
                // The arrow turns back down only when it had been turned up by READY; from LOADING
                // or NORMAL it is just reset.
                if (headerState == STATE_READY) {
                    header.xlistviewHeaderArrow.startAnimation(rotateDownAnim);
                } else {
                    header.xlistviewHeaderArrow.clearAnimation();
                }
                header.xlistviewHeaderHintTextview.setText(R.string.pull_to_refresh);
            }
        }
        headerState = state;
    }

    private void updateHeaderHeight(float delta) {
        // Example: a header at 40 px and a delta of 9 give 49 px. With content 60 px, the state
        // becomes READY only above 60 px.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        // During a refresh the header keeps its LOADING state however far it is pulled.
        if (enablePullRefresh && !pullRefreshing) {
            setHeaderState(getHeaderVisibleHeight() > headerContentHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list pinned at its top so growing the header does not scroll the items.
        setSelection(0);
    }

    /**
     * Scrolls the header back: fully closed, or to its content height while a refresh runs.
     */
    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, only an overpull scrolls back: content 60 px and height 90 px scroll
        // by -30 px to 60 px.
        if (pullRefreshing && height <= headerContentHeight) {
            return;
        }
        int finalHeight = pullRefreshing ? headerContentHeight : 0;
        scrollBack = SCROLLBACK_HEADER;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private int getFooterBottomMargin() {
        ViewGroup.LayoutParams params = footer.xlistviewFooterContent.getLayoutParams();
        // The footer's pull distance is its content's bottom margin. Without margin params it
        // reads as 0 and setFooterBottomMargin does nothing.
        return params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
    }

    private void setFooterBottomMargin(int margin) {
        ViewGroup.LayoutParams params = footer.xlistviewFooterContent.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = Math.max(margin, 0);
            footer.xlistviewFooterContent.setLayoutParams(params);
        }
    }

    private void setFooterState(int state) {
        if (state == STATE_LOADING) {
            footer.xlistviewFooterHintTextview.setVisibility(View.INVISIBLE);
            footer.xlistviewFooterProgressbar.setVisibility(View.VISIBLE);
        } else {
            footer.xlistviewFooterProgressbar.setVisibility(View.INVISIBLE);
            footer.xlistviewFooterHintTextview.setVisibility(View.VISIBLE);
            footer.xlistviewFooterHintTextview.setText(
                    state == STATE_READY ? R.string.release_more : R.string.load_more);
        }
    }

    private void updateFooterHeight(float delta) {
        // Example: margin 40 px plus delta 15 px gives 55 px, above 50 px, so the hint switches to
        // the release text.
        int margin = getFooterBottomMargin() + (int) delta;
        if (enablePullLoad && !pullLoading) {
            setFooterState(margin > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(margin);
    }

    private void resetFooterHeight() {
        int margin = getFooterBottomMargin();
        if (margin > 0) {
            scrollBack = SCROLLBACK_FOOTER;
            scroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when the gesture's first event seen here is not ACTION_DOWN, so the first
        // delta is 0 rather than a jump.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header wins at the top. It grows when pulled down and, once open, also
                // shrinks when pushed up. An 18 px finger move changes it by 10 px.
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RATIO);
                } else if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    updateFooterHeight(-deltaY / OFFSET_RATIO);
                }
                break;
            default:
                // Finger lifted or gesture cancelled.
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing a header pulled past its full content height starts a refresh, but
                    // not while a load-more runs.
                    if (enablePullRefresh && !pullRefreshing && !pullLoading
                            && getHeaderVisibleHeight() > headerContentHeight) {
                        pullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    // Runs on every release at the top: it closes the header, or settles it at
                    // content height while refreshing.
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // startLoadMore still refuses while a refresh or load-more runs; the footer
                    // scrolls back either way.
                    if (enablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The pull never consumes the event, so ListView's own scrolling and item clicks still
        // run.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // True while a scroll-back runs; each frame applies the value and requests another draw
        // until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLLBACK_HEADER) {
                setHeaderVisibleHeight(scroller.getCurrY());
            } else {
                setFooterBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Includes the header and footer rows, so the footer is the last position.
        this.totalItemCount = totalItemCount;
    }
}
