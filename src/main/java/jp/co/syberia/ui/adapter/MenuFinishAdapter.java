/*
 * Renders a finished order as a RecyclerView list that mixes menu rows with late-night fee rows.
 * Each item's runtime class picks the row type: JsonSendOrderMenu items get the menu layout, and
 * anything else is treated as a LateNightFee. For a menu row, bind builds the option text from
 * size, popup, options, set and change set. It adds the base price, every option's price and the
 * prices of the first size, popup, set and change-set entry, multiplies the sum by the amount, and
 * applies a coupon or pass discount when one is present.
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
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonSendOrderMenu;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.util.AndroidUtil;

import unnamed.ContextResources;

public class MenuFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; they only need to differ, and creation and binding must use the same mapping.
     */
    private final int TYPE_LATE_NIGHT_FEE = 1;
    private final int TYPE_MENU = 2;
    /**
     * Holds JsonSendOrderMenu and LateNightFee objects in display order; any other type would fail
     * the LateNightFee cast in onBindViewHolder.
     */
    private final ArrayList<Object> arrMenus;

    public MenuFinishAdapter(ArrayList<Object> arrMenus) {
        this.arrMenus = arrMenus;
    }

    @Override
    public int getItemCount() {
        return arrMenus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item's class alone, so the order of the list decides where fee
        // rows appear.
        return arrMenus.get(position) instanceof JsonSendOrderMenu ? TYPE_MENU : TYPE_LATE_NIGHT_FEE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MENU) {
            ItemMenuFinishBinding binding = ItemMenuFinishBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new MenuFinishHolder(binding);
        } else {
            ItemLateNightFeeBinding binding = ItemLateNightFeeBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new LateNightFeeHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the same item makes each cast match the holder that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == TYPE_MENU) {
            ((MenuFinishHolder) holder).bind((JsonSendOrderMenu) arrMenus.get(position));
        } else {
            ((LateNightFeeHolder) holder).bind((LateNightFee) arrMenus.get(position));
        }
    }

    public static class MenuFinishHolder extends RecyclerView.ViewHolder {

        private final ItemMenuFinishBinding binding;
        private final Context context;

        public MenuFinishHolder(ItemMenuFinishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        /**
         * Takes the first entry's name, trims it and removes its line breaks; returns "" for a
         * null or empty list, a null name or a blank result.
         */
        private String normalizeSetOrChangeSet(ArrayList<JsonOption> options) {
            if (options == null || options.isEmpty()) return "";
            String name = options.get(0).getName();
            if (name == null) return "";
            name = name.trim().replace("\n", "");
            if (name.isEmpty()) return "";
            return name;
        }

        private void setDrawableStartTextView(TextView tv, Drawable icon) {
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }

        public void bind(JsonSendOrderMenu menu) {
            int priceMenu;
            int nowMenuAmount;
            int nowMenuPriceDisplay;
            int optionPrice;
            String asterisk;
            String size = "";
            String popup = "";
            String option;
            int popupPrice = 0;
            int setPrice = 0;
            int changeSetPrice = 0;
            String set;
            String changeSet;
            StringBuilder menuOption = new StringBuilder();

            if (!TextUtils.isEmpty(menu.getName())) {
                // The name gets the asterisk prefix. The name view is cleared when the name is
                // empty.
                asterisk = context.getString(R.string.asterisk) + menu.getName();
                binding.tvMenuName.setText(asterisk);
            } else {
                binding.tvMenuName.setText("");
            }

            // Only the first size and the first popup are shown; the same first entries supply
            // their prices below.
            if (menu.getSize() != null && menu.getSize().size() > 0) {
                size = menu.getSize().get(0).getName();
            }

            if (menu.getPopup() != null && menu.getPopup().size() > 0) {
                popup = menu.getPopup().get(0).getName();
            }

            StringBuilder optionBuilder = new StringBuilder();
            if (menu.getOption() != null) {
                // Options are joined with breaks between them but not before the first, e.g. "Ice"
                // and "Large" give "Ice\nLarge".
                for (int i = 0; i < menu.getOption().size(); i++) {
                    JsonOption key = menu.getOption().get(i);

                    if (i == 0) {
                        optionBuilder.append(key.getName());
                    } else {
                        optionBuilder.append("\n").append(key.getName());
                    }
                }
            }
            option = optionBuilder.toString();

            set = normalizeSetOrChangeSet(menu.getSet());
            changeSet = normalizeSetOrChangeSet(menu.getChangeSet());

            // Each part that is present is followed by a break so the next part starts on a new
            // line. E.g. size "L" and option "Ice" with no set give "L\nIce\n", and the trailing
            // break is trimmed below.
            if (!TextUtils.isEmpty(size)) {
                menuOption.append(size).append("\n");
            }

            if (!TextUtils.isEmpty(popup)) {
                menuOption.append(popup).append("\n");
            }

            if (!TextUtils.isEmpty(option)) {
                menuOption.append(option).append("\n");
            }

            boolean isSetEmpty = TextUtils.isEmpty(set);
            boolean isChangeSetEmpty = TextUtils.isEmpty(changeSet);

            if (!isSetEmpty && !isChangeSetEmpty) {
                menuOption.append(set)
                        .append(" (").append(changeSet).append(")");
            } else if (!isSetEmpty) {
                menuOption.append(set);
            } else if (!isChangeSetEmpty) {
                menuOption.append("(").append(changeSet).append(")");
            }
// Loại bỏ xuống dòng cuối cùng nếu có
            if (menuOption.length() > 0 && menuOption.charAt(menuOption.length() - 1) == '\n') {
                menuOption.deleteCharAt(menuOption.length() - 1);
            }

            binding.tvMenuOption.setText(menuOption);
            // The option line is hidden when it has nothing to show, so the row keeps no blank
            // gap.
            binding.tvMenuOption.setVisibility(menuOption.toString().isEmpty() ? View.GONE : View.VISIBLE);

            String quantity = String.valueOf(menu.getAmount());
            // The amount is shown after a fixed label prefix.
            binding.tvAmount.setText(TextUtils.isEmpty(quantity) ? "" : "\u6570\u91cf : " + quantity);

            // Only the first size entry's price counts; an absent or empty size list adds 0.
            int priceSize = menu.getSize() != null && menu.getSize().size() > 0 ? menu.getSize().get(0).getPrice() : 0;

            if (menu.getOption() != null) {
                int total = 0;
                // Every option's price is added, unlike size, popup, set and change set, which use
                // their first entry only.
                for (JsonOption key : menu.getOption()) {
                    total += key.getPrice();
                }
                optionPrice = total;
            } else {
                optionPrice = 0;
            }

            if (menu.getPopup() != null && menu.getPopup().size() > 0) {
                popupPrice = menu.getPopup().get(0).getPrice();
            }

            if (menu.getSet() != null && menu.getSet().size() > 0) {
                setPrice = menu.getSet().get(0).getPrice();
            }

            if (menu.getChangeSet() != null && menu.getChangeSet().size() > 0) {
                changeSetPrice = menu.getChangeSet().get(0).getPrice();
            }
            // Unit price is the base price plus all extras, then it is multiplied by the amount.
            // E.g. price 500, size 50, options 30 and 20, amount 2 give (500+50+30+20)*2 = 1200.
            priceMenu = menu.getPrice() + priceSize + popupPrice + optionPrice + setPrice + changeSetPrice;
            nowMenuPriceDisplay = priceMenu * menu.getAmount();
            nowMenuAmount = nowMenuPriceDisplay;

            // The coupon price arrives as a string; any value other than "0" counts as a discount
            // and must parse as an int further down.
            if (!menu.getCouponPrice().equals("0")) {
                // A pass and a coupon share the same discount row and differ only in icon and
                // title.
                if (menu.isSukiPass()) {
                    setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_pass_small));
                    binding.txtTitleCoupon.setText(context.getString(R.string.apply_suki));
                } else {
                    setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_coupon));
                    binding.txtTitleCoupon.setText(context.getString(R.string.apply_coupon));
                }
                binding.layoutCoupon.setVisibility(View.VISIBLE);
                binding.tvMenuPriceOriginal.setVisibility(View.VISIBLE);
                binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCoupon(menu.getCouponPrice()));
                // The undiscounted total is shown struck through beside the discounted one.
                binding.tvMenuPriceOriginal.setPaintFlags(binding.tvMenuPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvMenuPriceOriginal.setText(AndroidUtil.formatPrice(nowMenuAmount));
                // The discounted total subtracts the coupon from the whole row total, e.g. 1200
                // minus a coupon of 200 shows 1000.
                int priceCoupon = nowMenuAmount - Integer.parseInt(menu.getCouponPrice());
                binding.tvMenuPrice.setText(AndroidUtil.formatPrice(priceCoupon));
            } else {
                // Both discount views are hidden because holders are recycled and may still show a
                // previous row's coupon.
                binding.layoutCoupon.setVisibility(View.GONE);
                binding.tvMenuPriceOriginal.setVisibility(View.GONE);
                binding.tvMenuPrice.setText(AndroidUtil.formatPrice(nowMenuAmount));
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
            // The fee percent fills the placeholder of the tax-included string, and the fee amount
            // is formatted as a price.
            binding.txtTaxIncluded.setText(context.getString(R.string.tax_included_late_night_fee, lateNightFee.getLateNightFeePercent()));
            binding.tvMenuPrice.setText(AndroidUtil.formatPrice(lateNightFee.getLateNightFee()));
        }
    }
}
