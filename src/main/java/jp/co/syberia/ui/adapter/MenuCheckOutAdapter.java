/*
 * Renders the checkout summary from one mixed list. JsonChoicedMenuData entries become menu rows,
 * and every other entry is bound as a LateNightFee row. getItemViewType picks the row type from
 * the entry's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder and the entry by that same type. Menu rows build a multi-line summary of the
 * chosen size, popup, options and sets, and compute the line price, which may be reduced by a
 * coupon. Fee rows show the late-night percentage and amount.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemLateNightFeeBinding;
import jp.co.syberia.databinding.ItemMenuFinishBinding;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedOption;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.ContextResources;

public class MenuCheckOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries must be JsonChoicedMenuData or LateNightFee; anything else falls into the late-night
     * branch and fails the cast at bind time.
     */
    private final ArrayList<Object> data;
    private final int TYPE_LATE_NIGHT_FEE = 1;
    private final int TYPE_MENU = 2;

    public MenuCheckOutAdapter(ArrayList<Object> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof JsonChoicedMenuData) {
            return TYPE_MENU;
        } else {
            return TYPE_LATE_NIGHT_FEE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder helper, int position) {
        // The casts hold because onCreateViewHolder built the holder from the same view type for
        // this position.
        if (getItemViewType(position) == TYPE_MENU) {
            MenuFinishHolder menuFinishHolder = (MenuFinishHolder) helper;
            menuFinishHolder.bind((JsonChoicedMenuData) data.get(position));
        } else {
            LateNightFeeHolder lateNightFeeHolder = (LateNightFeeHolder) helper;
            lateNightFeeHolder.bind((LateNightFee) data.get(position));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MENU) {
            return new MenuFinishHolder(ItemMenuFinishBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LateNightFeeHolder(ItemLateNightFeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public static class MenuFinishHolder extends RecyclerView.ViewHolder {
        private final ItemMenuFinishBinding binding;
        /**
         * Cached from the row's root view and used for strings and drawables while binding.
         */
        private final Context context;

        public MenuFinishHolder(ItemMenuFinishBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.context = itemBinding.getRoot().getContext();
        }

        private void setDrawableStartTextView(TextView textView, Drawable drawable) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        public void bind(JsonChoicedMenuData item) {
            if (!TextUtils.isEmpty(item.getName())) {
                String title = context.getString(R.string.asterisk) + item.getName();
                binding.tvMenuName.setText(title);
            } else {
                binding.tvMenuName.setText("");
            }

            String sizeStr = "";
            // Only the first size and the first popup are shown, and the same first entries are
            // used for pricing below.
            if (item.getSize() != null && !item.getSize().isEmpty()) {
                sizeStr = item.getSize().get(0).getName();
            }

            String popUpStr = "";
            if (item.getPopup() != null && !item.getPopup().isEmpty()) {
                popUpStr = item.getPopup().get(0).getName();
            }

            StringBuilder optionStr = new StringBuilder();
            if (item.getOption() != null) {
                // Option names are joined with newlines and no trailing newline, e.g. "A\nB".
                for (int i = 0; i < item.getOption().size(); i++) {
                    final JsonChoicedOption choicedOption = item.getOption().get(i);
                    if (i == 0) {
                        optionStr.append(choicedOption.getName());
                    } else {
                        optionStr.append("\n").append(choicedOption.getName());
                    }
                }
            }

            String setStr = ShopUtils.normalizeSetOrChangeSet(item.getSet());
            String changeSetStr = ShopUtils.normalizeSetOrChangeSet(item.getChangeSet());

            final StringBuilder result = new StringBuilder();

            // The summary lists size, popup and options in that order, each followed by a newline,
            // then the set part.
            if (!TextUtils.isEmpty(sizeStr)) {
                result.append(sizeStr).append("\n");
            }
            if (!TextUtils.isEmpty(popUpStr)) {
                result.append(popUpStr).append("\n");
            }
            if (!TextUtils.isEmpty(optionStr)) {
                result.append(optionStr).append("\n");
            }

            boolean emptySet = TextUtils.isEmpty(setStr);
            boolean emptyChangedSet = TextUtils.isEmpty(changeSetStr);
            // Both present gives "S (C)", only the set gives "S", only the change set gives "(C)".
            // E.g. size "L", options "A" and "B", set "S", change set "C" give "L\nA\nB\nS (C)".
            if (!emptySet && !emptyChangedSet) {
                result.append(setStr).append(" (").append(changeSetStr).append(")");
            } else if (!emptySet) {
                result.append(setStr);
            } else if (!emptyChangedSet) {
                result.append("(").append(changeSetStr).append(")");
            }

            // Without a set part the text ends in a newline, e.g. "L\n", so that newline is
            // dropped to give "L".
            if (result.length() > 0 && result.charAt(result.length() - 1) == '\n') {
                result.deleteCharAt(result.length() - 1);
            }

            if (StringUtils.isNullOrEmpty(result.toString())) {
                binding.tvMenuOption.setVisibility(View.GONE);
            } else {
                binding.tvMenuOption.setVisibility(View.VISIBLE);
            }

            binding.tvMenuOption.setText(result);

            // String.valueOf never yields an empty string, so the amount label is always set.
            String amountStr = String.valueOf(item.getAmount());
            binding.tvAmount.setText(!TextUtils.isEmpty(amountStr) ? "数量 : " + amountStr : "");

            // The unit price adds the menu price, the first size, popup, set and change set
            // prices, and every option price.
            int priceSize = item.getSize() != null && !item.getSize().isEmpty() ? item.getSize().get(0).getPrice() : 0;
            int priceOption = 0;
            if (item.getOption() != null) {
                for (JsonChoicedOption j : item.getOption()) {
                    priceOption += j.getPrice();
                }
            }
            int pricePopUp = 0;
            if (item.getPopup() != null && !item.getPopup().isEmpty()) {
                pricePopUp = item.getPopup().get(0).getPrice();
            }
            int priceSet = 0;
            if (item.getSet() != null && !item.getSet().isEmpty()) {
                priceSet = item.getSet().get(0).getPrice();
            }
            int priceChangeSet = 0;
            if (item.getChangeSet() != null && !item.getChangeSet().isEmpty()) {
                priceChangeSet = item.getChangeSet().get(0).getPrice();
            }
            final int priceOfMenu = item.getPrice();
            // E.g. menu 500, size 50, no popup, options 30 and 20, set 200, change set 100 give
            // 900; with amount 2 the line price is 1800.
            final int priceDefault = priceOfMenu + priceSize + pricePopUp + priceOption + priceSet + priceChangeSet;

            int priceMenu = priceDefault * item.getAmount();

            boolean isSukiPass = item.isSukiPass();

            // A non-zero coupon is subtracted once from the whole line, not per unit, e.g. 1800 -
            // 300 shows 1500, with 1800 struck through beside it.
            if (item.getCouponPrice() != 0) {
                // isSukiPass only picks the icon and label of the discount row; the price
                // calculation is the same either way.
                if (isSukiPass) {
                    setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_pass_small));
                    binding.txtTitleCoupon.setText(context.getString(R.string.apply_suki));
                } else {
                    setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_coupon));
                    binding.txtTitleCoupon.setText(context.getString(R.string.apply_coupon));
                }
                binding.layoutCoupon.setVisibility(View.VISIBLE);
                binding.tvMenuPriceOriginal.setVisibility(View.VISIBLE);
                binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCoupon(item.getCouponPrice()));
                // The strike-through flag is added to the existing flags and never cleared. That
                // view is hidden whenever there is no coupon, so a recycled row shows no stale
                // strike.
                binding.tvMenuPriceOriginal.setPaintFlags(binding.tvMenuPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvMenuPriceOriginal.setText(AndroidUtil.formatPrice(priceMenu));
                int priceAfterMinusCoupon = priceMenu - item.getCouponPrice();
                binding.tvMenuPrice.setText(AndroidUtil.formatPrice(priceAfterMinusCoupon));
            } else {
                binding.layoutCoupon.setVisibility(View.GONE);
                binding.tvMenuPriceOriginal.setVisibility(View.GONE);
                binding.tvMenuPrice.setText(AndroidUtil.formatPrice(priceMenu));
            }
        }
    }

    public static class LateNightFeeHolder extends RecyclerView.ViewHolder {
        private final ItemLateNightFeeBinding binding;
        private final Context context;

        public LateNightFeeHolder(ItemLateNightFeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public void bind(LateNightFee lateNightFee) {
            // The fee percentage fills the format argument of the tax-included string.
            binding.txtTaxIncluded.setText(context.getString(R.string.tax_included_late_night_fee, lateNightFee.getLateNightFeePercent()));
            binding.tvMenuPrice.setText(AndroidUtil.formatPrice(lateNightFee.getLateNightFee()));
        }
    }
}
