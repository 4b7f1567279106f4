/*
 * Shows a static screen from the activity_privacy layout with a back control and no menu, passing
 * its title bar and drawer layouts to the base drawer activity for setup.
 */
package jp.co.syberia.ui.activity;

import android.widget.RelativeLayout;

import butterknife.BindView;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;

public class PrivacyActivity extends BaseDrawerActivity {

    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    @Override
    public int getContentView() {
        return R.layout.activity_privacy;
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
