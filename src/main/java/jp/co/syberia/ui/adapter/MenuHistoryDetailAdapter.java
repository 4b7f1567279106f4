/*
 * Shows the menus of a past order in a RecyclerView, mixed with late-night fee rows. Items that
 * are JsonOrderHistoryDetailMenu use the menu layout, and all others are cast to LateNightFee.
 * Unlike the finished-order list, each history item already carries its size, popup and option as
 * strings and its price as a string. So bind only joins the text and multiplies price by amount.
 * Out-of-stock items show a notice in place of the price and are dimmed.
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
import jp.co.syberia.model.response.JsonOrderHistoryDetailMenu;
import jp.co.syberia.model.response.LateNightFee;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

import unnamed.ContextHelper;
import unnamed.ContextResources;

public class MenuHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_LATE_NIGHT_FEE = 1;
    private final int TYPE_MENU = 2;
    /**
     * Menus and late-night fees in display order; the item's class alone picks the row type.
     */
    private final ArrayList<Object> arrMenus;

    public MenuHistoryDetailAdapter(ArrayList<Object> arrMenus) {
        this.arrMenus = arrMenus;
    }

    @Override
    public int getItemCount() {
        return arrMenus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a JsonOrderHistoryDetailMenu is later cast to LateNightFee, so only
        // those two types may be in the list.
        return arrMenus.get(position) instanceof JsonOrderHistoryDetailMenu ? TYPE_MENU : TYPE_LATE_NIGHT_FEE;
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
        // Recomputing the type from the same item makes each cast match the holder built for that
        // type.
        if (getItemViewType(position) == TYPE_MENU) {
            ((MenuFinishHolder) holder).bind((JsonOrderHistoryDetailMenu) arrMenus.get(position));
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
         * Trims the text and removes every line break, returning "" for null, empty or blank
         * input; e.g. " A\nB " becomes "AB".
         */
        private String normalizeSetOrChangeSet(String option) {
            if (option == null || option.isEmpty()) return "";
            option = option.trim().replace("\n", "");
            if (option.isEmpty()) return "";
            return option;
        }

        private void setDrawableStartTextView(TextView tv, Drawable icon) {
            tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }

        public void bind(JsonOrderHistoryDetailMenu menu) {
            int nowMenuPriceDisplay;
            String asterisk;
            // A null order kind becomes "", which shows the bare name below.
            String orderKind = !TextUtils.isEmpty(menu.getOrderKind()) ? menu.getOrderKind() : "";

            if (!TextUtils.isEmpty(menu.getName()) && !TextUtils.isEmpty(orderKind)) {
                // Only the normal mode, matched against the string resource, or the "TO" kind gets
                // the asterisk prefix; every other kind shows the plain name.
                if (orderKind.trim().equals(context.getString(R.string.type_mode_normal)) || orderKind.trim().equals("TO")) {
                    asterisk = context.getString(R.string.asterisk) + menu.getName();
                    binding.tvMenuName.setText(asterisk);
                } else {
                    binding.tvMenuName.setText(menu.getName());
                }
            } else {
                // With no name or no order kind, the name is set unchanged, with no prefix.
                binding.tvMenuName.setText(menu.getName());
            }

            StringBuilder menuOption = new StringBuilder();
            // Size, option and popup arrive as single strings, so null and empty values both
            // become "".
            String size = menu.getSize() == null || menu.getSize().isEmpty() ? "" : menu.getSize();
            String option = menu.getOption() == null || menu.getOption().isEmpty() ? "" : menu.getOption();
            String popup = menu.getPopup() == null || menu.getPopup().isEmpty() ? "" : menu.getPopup();
            String set = normalizeSetOrChangeSet(menu.getSetMenu());
            String changeSet = normalizeSetOrChangeSet(menu.getChangeSetMenu());

            // These parts are appended with no separator between them, so any line breaks must
            // already be in the strings.
            if (!TextUtils.isEmpty(size)) {
                menuOption.append(size);
            }

            if (!TextUtils.isEmpty(popup)) {
                menuOption.append(popup);
            }

            if (!TextUtils.isEmpty(option)) {
                menuOption.append(option);
            }

            boolean isSetEmpty = TextUtils.isEmpty(set);
            boolean isChangeSetEmpty = TextUtils.isEmpty(changeSet);
            // A set line needs a break before it only when size, popup or option text came first.
            boolean hasPrevious = menuOption.length() > 0;

            if (!isSetEmpty && !isChangeSetEmpty) {
                if (hasPrevious) {
                    menuOption.append("\n");
                }
                menuOption.append(set).append(" (").append(changeSet).append(")");
            } else if (!isSetEmpty) {
                if (hasPrevious) {
                    menuOption.append("\n");
                }
                menuOption.append(set);
            } else if (!isChangeSetEmpty) {
                if (hasPrevious) {
                    menuOption.append("\n");
                }
                menuOption.append("(").append(changeSet).append(")");
            }

            String result = menuOption.toString();

            if (TextUtils.isEmpty(size)) {
                result = menuOption.toString().replaceFirst("\n", "");
            }

            binding.tvMenuOption.setText(result);

            // Hiding an empty option line keeps the row free of a blank gap.
            binding.tvMenuOption.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
            String quantity = String.valueOf(menu.getAmount());
            binding.tvAmount.setText(TextUtils.isEmpty(quantity) ? "" : "\u6570\u91cf : ".concat(quantity));
            // Price and amount are converted with StringUtils.stringToInt, and the row total is
            // their product, e.g. price "480" and amount 3 give 1440.
            int priceMenu = StringUtils.stringToInt(menu.getPrice());
            int nowMenuAmount = StringUtils.stringToInt(menu.getAmount()) * priceMenu;
            // An out-of-stock item replaces the price with a notice, dims name, options and amount
            // to 60% opacity, and hides both discount views.
            if (menu.isOutOfStock()) {
                binding.tvMenuPrice.setText(context.getString(R.string.out_of_stock));
                binding.tvMenuPrice.setTextColor(ContextHelper.getColor(context, R.color.D6000F));
                binding.tvMenuName.setAlpha(0.6f);
                binding.tvMenuOption.setAlpha(0.6f);
                binding.tvAmount.setAlpha(0.6f);
                binding.tvMenuPriceOriginal.setVisibility(View.GONE);
                binding.layoutCoupon.setVisibility(View.GONE);
            } else {
                // Colour and opacity are reset on every in-stock bind because holders are recycled
                // and may still carry an out-of-stock row's look.
                binding.tvMenuPrice.setTextColor(ContextHelper.getColor(context,  R.color.color2D1E13));
                binding.tvMenuName.setAlpha(1f);
                binding.tvMenuOption.setAlpha(1f);
                binding.tvAmount.setAlpha(1f);
                // Here the coupon price is an int; zero means no discount, and a pass or a coupon
                // picks the icon and title.
                if (menu.getCouponPrice() != 0) {
                    if (menu.getSukipass()) {
                        setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_pass_small));
                        binding.txtTitleCoupon.setText(context.getString(R.string.apply_suki));
                    } else {
                        setDrawableStartTextView(binding.txtTitleCoupon, ContextResources.drawableOf(context, R.drawable.icon_coupon));
                        binding.txtTitleCoupon.setText(context.getString(R.string.apply_coupon));
                    }
                    binding.layoutCoupon.setVisibility(View.VISIBLE);
                    binding.tvMenuPriceOriginal.setVisibility(View.VISIBLE);
                    binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCoupon(menu.getCouponPrice()));
                    binding.tvMenuPriceOriginal.setPaintFlags(binding.tvMenuPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvMenuPriceOriginal.setText(AndroidUtil.formatPrice(nowMenuAmount));
                    // The coupon comes off the whole row total, e.g. 1440 with a coupon of 100
                    // gives 1340.
                    nowMenuPriceDisplay = nowMenuAmount - menu.getCouponPrice();
                    binding.tvMenuPrice.setText(AndroidUtil.formatPrice(nowMenuPriceDisplay));
                } else {
                    // Both discount views are hidden so a recycled holder does not keep a previous
                    // row's coupon.
                    binding.tvMenuPriceOriginal.setVisibility(View.GONE);
                    binding.layoutCoupon.setVisibility(View.GONE);
                    binding.tvMenuPrice.setText(AndroidUtil.formatPrice(nowMenuAmount));
                }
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
