/*
 * Shows the app's version name on a screen that uses BaseDrawerActivity's title and drawer setup,
 * with back enabled and the menu off.
 */
package jp.co.syberia.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.util.AndroidUtil;

public class VersionInfoActivity extends BaseDrawerActivity {

    @BindView(R.id.tvVersion)
    public TextView tvVersion;

    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;

    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;

    @Override
    public void initWidget() {
        // The back and menu flags are set before super.initWidget() runs, so they are already in
        // place during the base setup.
        enableBack(true);
        enableMenu(false);
        super.initWidget();

        configTitle(titleLayout);
        configDrawer(lyDrawer);
        // The text comes from AndroidUtil.getVerName for this context.
        tvVersion.setText(AndroidUtil.getVerName(this));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_version_info;
    }
}
