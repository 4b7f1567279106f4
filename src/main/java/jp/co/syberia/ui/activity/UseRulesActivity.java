/*
 * Shows a rules text split across many TextViews, each filled from its own string resource with a
 * hanging indent. initWidget sets up back navigation, title and drawer, then routes each of the 26
 * content views through splitContent and each of the 22 child views through splitChild. Both
 * helpers wrap the whole string in a LeadingMarginSpan that keeps the first line at the edge and
 * pushes wrapped lines in. The indent is 10 for content and 18 for child entries, converted with
 * AndroidUtil.dp2px, so child continuation lines sit further right.
 */
package jp.co.syberia.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.util.AndroidUtil;

public class UseRulesActivity extends BaseDrawerActivity {

    /**
     * The title and drawer layouts go to the base class. Each TextView field below gets exactly
     * one string in initWidget.
     */
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.lyDrawer)
    public RelativeLayout lyDrawer;
    /**
     * Field numbers run in sequence while the string resources use section-and-item names. For
     * example, tvContent4 shows user_rule_content201.
     */
    @BindView(R.id.tvContent1)
    public TextView tvContent1;
    @BindView(R.id.tvContent2)
    public TextView tvContent2;
    @BindView(R.id.tvContent3)
    public TextView tvContent3;
    /**
     * tvContent403 is declared among the content fields but is filled last in initWidget, after
     * all child views.
     */
    @BindView(R.id.tvContent403)
    public TextView tvContent403;
    @BindView(R.id.tvContent4)
    public TextView tvContent4;
    @BindView(R.id.tvContent5)
    public TextView tvContent5;
    @BindView(R.id.tvContent6)
    public TextView tvContent6;
    @BindView(R.id.tvContent7)
    public TextView tvContent7;
    @BindView(R.id.tvContent8)
    public TextView tvContent8;
    @BindView(R.id.tvContent9)
    public TextView tvContent9;
    @BindView(R.id.tvContent10)
    public TextView tvContent10;
    @BindView(R.id.tvContent11)
    public TextView tvContent11;
    @BindView(R.id.tvContent12)
    public TextView tvContent12;
    @BindView(R.id.tvContent13)
    public TextView tvContent13;
    @BindView(R.id.tvContent14)
    public TextView tvContent14;
    @BindView(R.id.tvContent15)
    public TextView tvContent15;
    @BindView(R.id.tvContent16)
    public TextView tvContent16;
    @BindView(R.id.tvContent17)
    public TextView tvContent17;
    @BindView(R.id.tvContent18)
    public TextView tvContent18;
    @BindView(R.id.tvContent19)
    public TextView tvContent19;
    @BindView(R.id.tvContent20)
    public TextView tvContent20;
    @BindView(R.id.tvContent21)
    public TextView tvContent21;
    @BindView(R.id.tvContent22)
    public TextView tvContent22;
    @BindView(R.id.tvContent23)
    public TextView tvContent23;
    @BindView(R.id.tvContent24)
    public TextView tvContent24;
    @BindView(R.id.tvContent25)
    public TextView tvContent25;
    /**
     * Child fields 1 to 19 are numbered in sequence. tvChild401, tvChild403 and tvChild404 instead
     * match the names of their strings.
     */
    @BindView(R.id.tvChild1)
    public TextView tvChild1;
    @BindView(R.id.tvChild2)
    public TextView tvChild2;
    @BindView(R.id.tvChild3)
    public TextView tvChild3;
    @BindView(R.id.tvChild4)
    public TextView tvChild4;
    @BindView(R.id.tvChild5)
    public TextView tvChild5;
    @BindView(R.id.tvChild6)
    public TextView tvChild6;
    @BindView(R.id.tvChild7)
    public TextView tvChild7;
    @BindView(R.id.tvChild8)
    public TextView tvChild8;
    @BindView(R.id.tvChild9)
    public TextView tvChild9;
    @BindView(R.id.tvChild10)
    public TextView tvChild10;
    @BindView(R.id.tvChild11)
    public TextView tvChild11;
    @BindView(R.id.tvChild12)
    public TextView tvChild12;
    @BindView(R.id.tvChild13)
    public TextView tvChild13;
    @BindView(R.id.tvChild14)
    public TextView tvChild14;
    @BindView(R.id.tvChild15)
    public TextView tvChild15;
    @BindView(R.id.tvChild16)
    public TextView tvChild16;
    @BindView(R.id.tvChild17)
    public TextView tvChild17;
    @BindView(R.id.tvChild18)
    public TextView tvChild18;
    @BindView(R.id.tvChild19)
    public TextView tvChild19;
    @BindView(R.id.tvChild401)
    public TextView tvChild401;
    @BindView(R.id.tvChild403)
    public TextView tvChild403;
    @BindView(R.id.tvChild404)
    public TextView tvChild404;

    @Override
    public int getContentView() {
        return R.layout.activity_use_rules;
    }

    @Override
    public void initWidget() {
        // Back on and menu off are set before the base initWidget runs. Title and drawer are
        // configured after it.
        enableBack(true);
        enableMenu(false);
        super.initWidget();

        configTitle(titleLayout);
        configDrawer(lyDrawer);

        // Each view-to-string pairing is fixed by hand. Adding a rule paragraph needs a field, a
        // view in the layout, a string, and a call here.
        splitContent(tvContent1, R.string.user_rule_content101);
        splitContent(tvContent2, R.string.user_rule_content102);
        splitContent(tvContent3, R.string.user_rule_content103);
        splitContent(tvContent4, R.string.user_rule_content201);
        splitContent(tvContent5, R.string.user_rule_content202);
        splitContent(tvContent6, R.string.user_rule_content301);
        splitContent(tvContent7, R.string.user_rule_content302);
        splitContent(tvContent8, R.string.user_rule_content303);
        splitContent(tvContent9, R.string.user_rule_content401);
        splitContent(tvContent10, R.string.user_rule_content402);
        splitContent(tvContent11, R.string.user_rule_content5);
        splitContent(tvContent12, R.string.user_rule_content601);
        splitContent(tvContent13, R.string.user_rule_content602);
        splitContent(tvContent14, R.string.user_rule_content701);
        splitContent(tvContent15, R.string.user_rule_content702);
        splitContent(tvContent16, R.string.user_rule_content801);
        splitContent(tvContent17, R.string.user_rule_content802);
        splitContent(tvContent18, R.string.user_rule_content803);
        splitContent(tvContent19, R.string.user_rule_content901);
        splitContent(tvContent20, R.string.user_rule_content902);
        splitContent(tvContent21, R.string.user_rule_content10);
        splitContent(tvContent22, R.string.user_rule_content11);
        splitContent(tvContent23, R.string.user_rule_content12);
        splitContent(tvContent24, R.string.user_rule_content1301);
        splitContent(tvContent25, R.string.user_rule_content1302);
        // Child entries go through splitChild for the deeper 18 continuation indent.
        splitChild(tvChild1, R.string.user_rule_child1);
        splitChild(tvChild2, R.string.user_rule_child201);
        splitChild(tvChild3, R.string.user_rule_child202);
        splitChild(tvChild4, R.string.user_rule_child203);
        splitChild(tvChild5, R.string.user_rule_child501);
        splitChild(tvChild6, R.string.user_rule_child502);
        splitChild(tvChild7, R.string.user_rule_child503);
        splitChild(tvChild8, R.string.user_rule_child504);
        splitChild(tvChild9, R.string.user_rule_child505);
        splitChild(tvChild10, R.string.user_rule_child506);
        splitChild(tvChild11, R.string.user_rule_child507);
        splitChild(tvChild12, R.string.user_rule_child508);
        splitChild(tvChild13, R.string.user_rule_child601);
        splitChild(tvChild14, R.string.user_rule_child602);
        splitChild(tvChild15, R.string.user_rule_child603);
        splitChild(tvChild16, R.string.user_rule_child604);
        splitChild(tvChild17, R.string.user_rule_child701);
        splitChild(tvChild18, R.string.user_rule_child702);
        splitChild(tvChild19, R.string.user_rule_child703);
        splitChild(tvChild401, R.string.user_rule_child401);
        splitChild(tvChild403, R.string.user_rule_child403);
        splitChild(tvChild404, R.string.user_rule_child404);
        // Where this call sits does not change the result, since it touches only tvContent403.
        splitContent(tvContent403, R.string.user_rule_content403);
    }

    private void splitContent(TextView textView, int strRes) {
        SpannableString ss = new SpannableString(getResources().getString(strRes));
        // Spanning 0 to length with SPAN_INCLUSIVE_INCLUSIVE covers the full string. getString
        // returns plain text, so any styling in the resource is dropped before the span is added.
        ss.setSpan(new LeadingMarginSpan.Standard(0, AndroidUtil.dp2px(this, 10.0F)), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Works like splitContent, except wrapped lines are indented by dp2px of 18 instead of 10.
     * Child items' continuation lines therefore sit further in than paragraph continuations.
     */
    private void splitChild(TextView textView, int strRes) {
        SpannableString ss = new SpannableString(getResources().getString(strRes));
        ss.setSpan(new LeadingMarginSpan.Standard(0, AndroidUtil.dp2px(this, 18.0F)), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }
}
