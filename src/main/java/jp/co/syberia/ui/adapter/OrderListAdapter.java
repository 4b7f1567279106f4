/*
 * Binds each chosen menu item of a shared list into an order row showing its name, image, a
 * multi-line option summary, quantity, line price with any coupon discount, and an out-of-stock
 * overlay. Plus and minus taps add to adapter-wide counters that belong to one row at a time, and
 * the new quantity shows at once. The change reaches the listener only after 500 ms with no
 * further tap, through a Runnable posted on a Handler. When that Runnable runs, it resets the
 * counters, disables the row's buttons and passes the new total to amountChanged. Delete taps go
 * to deleteItem after a double-click guard.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemOrderListBinding;
import jp.co.syberia.model.response.JsonChoicedMenuData;
import jp.co.syberia.model.response.JsonChoicedOption;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.ShopUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.ContextResources;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {
    /**
     * Pending taps not yet reported: increasedAmount counts up and decreasedAmount counts down, so
     * it is zero or negative. The item's stored amount plus both counters is the quantity on
     * screen. Both are shared by all rows and reset in applyDelayedAmountChange.
     */
    private int increasedAmount = 0;
    private int decreasedAmount = 0;
    /**
     * Position of the row that owns the pending counters, or -1 when nothing is pending. Only the
     * owning row, or any row when -1, accepts plus and minus taps.
     */
    private int changeAmountIndex = -1;
    private final ArrayList<JsonChoicedMenuData> data;
    private final OnItemClickListener listener;
    /**
     * Last Runnable posted by handleDelay. modelLast is the item it was posted for, so a new tap
     * on the same menu id can cancel it.
     */
    private Runnable runnable;
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the adapter,
     * and the delayed reports run there.
     */
    private final Handler handler = new Handler();
    private JsonChoicedMenuData modelLast;

    /**
     * startProcessingChangeAmount is called on every accepted tap, and amountChanged once at the
     * end of each burst of taps.
     */
    public interface OnItemClickListener {
        void amountChanged(int amount, JsonChoicedMenuData item);
        void deleteItem(JsonChoicedMenuData item);
        void startProcessingChangeAmount();
    }

    public OrderListAdapter(ArrayList<JsonChoicedMenuData> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOrderListBinding binding = ItemOrderListBinding.inflate(layoutInflater);
        return new OrderListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        // Inflating without a parent leaves the root with no layout params, so they are set here
        // with a MATCH_PARENT width.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        holder.binding.getRoot().setLayoutParams(params);

        Context mContext = holder.itemView.getContext();
        JsonChoicedMenuData models = data.get(position);
        holder.binding.tvName.setText(TextUtils.isEmpty(models.getName()) ? "" : models.getName());

        if (!TextUtils.isEmpty(models.getImage())) {
            Glide.with(mContext)
                    .load(models.getImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_menu))
                    .into(holder.binding.imgProduct);
        } else {
            Glide.with(mContext).clear(holder.binding.imgProduct);
            holder.binding.imgProduct.setImageResource(R.drawable.default_menu);
        }

        // Only the first size and the first popup entry are shown and priced, while every option
        // entry is listed on its own line.
        String optionSize = "";
        if (models.getSize() != null && models.getSize().size() > 0) {
            optionSize = models.getSize().get(0).getName();
        }

        String optionPopup = "";
        if (models.getPopup() != null && models.getPopup().size() > 0) {
            optionPopup = models.getPopup().get(0).getName();
        }

        StringBuilder optionOthers = new StringBuilder();
        if (models.getOption() != null) {
            for (int i = 0; i < models.getOption().size(); i++) {
                JsonChoicedOption option = models.getOption().get(i);
                if (i == 0) {
                    optionOthers.append(option.getName());
                } else {
                    optionOthers.append("\n").append(option.getName());
                }
            }
        }

        String set = ShopUtils.normalizeSetOrChangeSet(models.getSet());
        String changeSet = ShopUtils.normalizeSetOrChangeSet(models.getChangeSet());

        // Order of the summary is size, popup, other options, then the set part. Example: size
        // "L", no popup, options "A" and "B", set "S" and change set "C" give "L\nA\nB\nS (C)".
        // With only a change set the last line is "(C)".
        StringBuilder option = new StringBuilder();
        if (!TextUtils.isEmpty(optionSize)) {
            option.append(optionSize).append("\n");
        }

        if (!TextUtils.isEmpty(optionPopup)) {
            option.append(optionPopup).append("\n");
        }

        if (!TextUtils.isEmpty(optionOthers)) {
            option.append(optionOthers).append("\n");
        }

        // These flags are true when the text is empty, so the branches below read them negated.
        boolean isSet = TextUtils.isEmpty(set);
        boolean isChangeSet = TextUtils.isEmpty(changeSet);
        if (!isSet && !isChangeSet) {
            option.append(set).append(" (").append(changeSet).append(")");
        } else if (!isSet) {
            option.append(set);
        } else if (!isChangeSet) {
            option.append("(").append(changeSet).append(")");
        }

        // A trailing newline is left only when no set part was appended, and it is trimmed so the
        // text view has no blank last line.
        if (option.length() > 0 && option.charAt(option.length() - 1) == '\n') {
            option.deleteCharAt(option.length() - 1);
        }
        if (StringUtils.isNullOrEmpty(option.toString())) {
            holder.binding.tvOption.setVisibility(View.GONE);
        } else {
            holder.binding.tvOption.setVisibility(View.VISIBLE);
        }
        // Text is set even when the view is hidden, so a recycled row never keeps an earlier
        // item's options.
        holder.binding.tvOption.setText(option);

        holder.binding.tvAmount.setText(String.valueOf(models.getAmount()));
        int sizeOption = 0;
        if (models.getSize() != null && models.getSize().size() > 0) {
            sizeOption = models.getSize().get(0).getPrice();
        }

        int otherOption = 0;
        if (models.getOption() != null) {
            for (JsonChoicedOption model : models.getOption()) {
                otherOption = otherOption + model.getPrice();
            }
        }

        // Holders are recycled, so the name drawable and the coupon layout are reset on every
        // bind, and only the coupon branch below shows them again.
        resetDrawableRightTextView(holder.binding.tvName);
        holder.binding.layoutCoupon.setVisibility(View.GONE);

        int popupOption = 0;
        if (models.getPopup() != null && models.getPopup().size() > 0) {
            popupOption = models.getPopup().get(0).getPrice();
        }

        int changeSetOption = 0;
        if (models.getChangeSet() != null && models.getChangeSet().size() > 0) {
            changeSetOption = models.getChangeSet().get(0).getPrice();
        }

        // Unit price of one item with its extras. Example: price 500, size 50, no popup, options
        // 30 and 20, change set 100 gives 700. With amount 2 and a coupon of 150, the line price
        // is 700 * 2 - 150 = 1250.
        int totalPriceItem = models.getPrice() + sizeOption + popupOption + otherOption + changeSetOption;
        int totalPrice;
        if (models.getCouponPrice() != 0) {
            // The coupon layout is hidden for an item that cannot be sold, but the coupon price is
            // still subtracted from the total.
            boolean isOutOfStockCoupon = models.isOverSaleDate() || models.isOverSaleTime() || models.isOutOfStock();
            if (models.isSukiPass()) {
                setDrawableRightTextView(holder.binding.tvName, ContextResources.drawableOf(mContext, R.drawable.icon_pass_middle));
                setDrawableStartTextView(holder.binding.txtTitleCoupon, ContextResources.drawableOf(mContext, R.drawable.icon_pass_small));
                holder.binding.txtTitleCoupon.setText(mContext.getString(R.string.apply_suki));
            } else {
                resetDrawableRightTextView(holder.binding.tvName);
                // Only in the non-pass branch is the name set again, with its line breaks removed.
                holder.binding.tvName.setText(TextUtils.isEmpty(models.getName()) ? "" : StringUtils.removeBreakLines(models.getName()));
                setDrawableStartTextView(holder.binding.txtTitleCoupon, ContextResources.drawableOf(mContext, R.drawable.icon_coupon));
                holder.binding.txtTitleCoupon.setText(mContext.getString(R.string.apply_coupon));
            }
            holder.binding.layoutCoupon.setVisibility(isOutOfStockCoupon ? View.GONE : View.VISIBLE);
            totalPrice = totalPriceItem * models.getAmount() - models.getCouponPrice();
            holder.binding.txtPriceCoupon.setText(AndroidUtil.formatPriceCouponMax5Characters(models.getCouponPrice()));
        } else {
            totalPrice = totalPriceItem * models.getAmount();
        }

        holder.binding.tvPrice.setText(AndroidUtil.formatPriceMax5Characters(totalPrice));

        holder.binding.btnDelete.setOnClickListener(v -> {
            if (AndroidUtil.isDoubleClick(holder.binding.btnDelete.getId())) return;
            listener.deleteItem(models);
        });

        // Both buttons are enabled on every bind because applyDelayedAmountChange disables them,
        // and the rebind that follows a reported change turns them back on.
        holder.binding.btnMinus.setEnabled(true);
        holder.binding.btnPlus.setEnabled(true);
        // The icon state reads the adapter-wide counters, so a row bound during a pending burst
        // reflects those taps.
        updateStatusButton(holder, models);

        // Minus stops at a quantity of 1. Example with a stored amount of 3: the first tap checks
        // 3 + 0 > 1 and shows 2; the second checks 3 - 1 > 1, shows 1 and greys the icon; a third
        // is ignored because 3 - 2 is not above 1.
        holder.binding.btnMinus.setOnClickListener(v -> {
            if (changeAmountIndex == position || changeAmountIndex == -1) {
                int amount = (increasedAmount + decreasedAmount);
                if (models.getAmount() + amount > 1) {
                    // The row claims the counters, so taps on other rows are ignored until the
                    // delayed report clears the claim.
                    changeAmountIndex = holder.getAbsoluteAdapterPosition();
                    decreasedAmount--;
                    int amountTotal = models.getAmount() + increasedAmount + decreasedAmount;
                    holder.binding.tvAmount.setText(String.valueOf(amountTotal));
                    holder.binding.btnPlus.setImageResource(R.drawable.ic_plus);
                    if (amountTotal == 1) {
                        holder.binding.btnMinus.setImageResource(R.drawable.ic_minus_disable);
                    } else {
                        holder.binding.btnMinus.setImageResource(R.drawable.btn_minus);
                    }
                    handleDelay(holder, amountTotal, models);
                }
            }
        });

        // Plus mirrors minus with an upper limit of 20: taps are accepted while the stored amount
        // plus the pending change is below 20, and the icon greys at exactly 20.
        holder.binding.btnPlus.setOnClickListener(v -> {
            if (changeAmountIndex == position || changeAmountIndex == -1) {
                int amount = (increasedAmount + decreasedAmount);
                if (models.getAmount() + amount < 20) {
                    changeAmountIndex = holder.getAbsoluteAdapterPosition();
                    increasedAmount++;
                    int amountTotal = models.getAmount() + increasedAmount + decreasedAmount;
                    holder.binding.tvAmount.setText(String.valueOf(amountTotal));
                    holder.binding.btnMinus.setImageResource(R.drawable.btn_minus);
                    if (amountTotal == 20) {
                        holder.binding.btnPlus.setImageResource(R.drawable.btn_plus_disable);
                    } else {
                        holder.binding.btnPlus.setImageResource(R.drawable.ic_plus);
                    }
                    handleDelay(holder, amountTotal, models);
                }
            }
        });

        // All three flags trigger the overlay, and the label follows the priority sale date, then
        // sale time, then stock.
        boolean isOutOfStock = models.isOutOfStock() || models.isOverSaleTime() || models.isOverSaleDate();

        showOutOfStock(holder, isOutOfStock);

        if(models.isOverSaleDate()) {
            holder.binding.tvOutOfStock.setText(mContext.getText(R.string.out_of_term));
        }else if(models.isOverSaleTime()) {
            holder.binding.tvOutOfStock.setText(mContext.getText(R.string.off_hours));
        }else if(models.isOutOfStock()) {
            holder.binding.tvOutOfStock.setText(mContext.getText(R.string.out_of_stock));
        }
    }

    /**
     * Dims the image and info to 20% and hides the quantity and price block, so an unsellable row
     * offers no plus or minus. The else branch restores everything for a recycled holder.
     */
    private void showOutOfStock(OrderListViewHolder holder, boolean isOutOfStock) {
        if (isOutOfStock) {
            holder.binding.imgProduct.setAlpha((float) 0.2);
            holder.binding.layoutInfo.setAlpha((float) 0.2);
            holder.binding.layoutAmountAndPrice.setVisibility(View.GONE);
            holder.binding.tvOutOfStock.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgProduct.setAlpha((float) 1);
            holder.binding.layoutInfo.setAlpha((float) 1);
            holder.binding.layoutAmountAndPrice.setVisibility(View.VISIBLE);
            holder.binding.tvOutOfStock.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the icons, not the enabled state. Minus checks only decreasedAmount and plus
     * checks only increasedAmount against the stored amount.
     */
    private void updateStatusButton(OrderListViewHolder holder, JsonChoicedMenuData models) {
        if (models.getAmount() + decreasedAmount > 1) {
            holder.binding.btnMinus.setImageResource(R.drawable.btn_minus);
        } else {
            holder.binding.btnMinus.setImageResource(R.drawable.ic_minus_disable);
        }

        if (models.getAmount() + increasedAmount < 20) {
            holder.binding.btnPlus.setImageResource(R.drawable.ic_plus);
        } else {
            holder.binding.btnPlus.setImageResource(R.drawable.btn_plus_disable);
        }
    }

    private void resetDrawableRightTextView(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void setDrawableRightTextView(TextView textView, Drawable drawableRight) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
    }

    private void setDrawableStartTextView(TextView textView, Drawable drawableStart) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Debounces quantity changes. Each tap replaces the posted Runnable when the previous one was
     * for the same menu id, so only the last tap of a burst reports. A Runnable posted for another
     * menu id is not removed.
     */
    private void handleDelay(OrderListViewHolder holder, int amount, JsonChoicedMenuData models) {
        /**
         * 処理中の表示を行う（プログレス）
         */
        listener.startProcessingChangeAmount();

        if (runnable != null && modelLast != null && modelLast.getMenuId() == models.getMenuId()) {
            handler.removeCallbacks(runnable);
        }
        // The Runnable captures this tap's holder and total, so the value reported is the quantity
        // shown after the final tap.
        runnable = () -> applyDelayedAmountChange(holder, amount, models);
        handler.postDelayed(runnable, 500);
        modelLast = models;
    }

    public static class OrderListViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderListBinding binding;

        public OrderListViewHolder(ItemOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Runs on the handler's looper after the quiet period. It disables the row's buttons until the
     * listener's update rebinds the row. Clearing the counters and the owner before calling
     * amountChanged lets the next burst start from the item's updated amount.
     */
    private void applyDelayedAmountChange(OrderListViewHolder holder, int amount, JsonChoicedMenuData models) {
        holder.binding.btnMinus.setEnabled(false);
        holder.binding.btnPlus.setEnabled(false);
        increasedAmount = 0;
        decreasedAmount = 0;
        changeAmountIndex = -1;
        this.listener.amountChanged(amount, models);
    }
}
