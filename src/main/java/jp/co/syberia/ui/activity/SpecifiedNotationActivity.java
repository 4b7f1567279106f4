/*
 * Displays the activity_specified_notation layout as a back-enabled screen without a menu, handing
 * its title and drawer layouts to the base drawer activity's configTitle and configDrawer.
 */
package jp.co.syberia.ui.activity;

import android.widget.RelativeLayout;

import butterknife.BindView;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;

public class SpecifiedNotationActivity extends BaseDrawerActivity {

    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    @Override
    public int getContentView() {
        return R.layout.activity_specified_notation;
    }

    @Override
    public void initWidget() {
        enableBack(true);
        enableMenu(false);
        super.initWidget();

        configTitle(titleLayout);
        configDrawer(lyDrawer);
    }
}
