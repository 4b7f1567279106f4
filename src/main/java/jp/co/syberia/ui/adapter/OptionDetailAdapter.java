/*
 * Shows a list of option rows in a RecyclerView and keeps which of them are chosen as a list of
 * adapter positions. Rows whose optionGroup is 0 get a checkbox layout and toggle on their own;
 * rows with any other optionGroup get a radio layout, and choosing one clears any other chosen row
 * of the same group. The constructor seeds the choice from default flags, binding paints each row
 * from that list, and the click handlers change it, pass the whole list to the listener and then
 * redraw every row. While stock checking is on, out-of-stock rows are shown dimmed and a click on
 * them changes nothing.
 */
package jp.co.syberia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemOptionGroupBinding;
import jp.co.syberia.databinding.ItemOptionNormalBinding;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.ShopUtils;

import unnamed.OptionClickListener;

public class OptionDetailAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the holder casts in bind rely on all three using the same rule.
     */
    private static final int TYPE_NORMAL = 0;

    private static final int TYPE_GROUPED = 1;
    private final OnItemOptionClickListener listener;
    private final ArrayList<JsonOptionInfo> datas;

    /**
     * Adapter positions of the chosen rows, with new choices appended at the end. The listener
     * receives this list itself rather than a copy, so its contents keep changing on later clicks.
     */
    private final ArrayList<Integer> selectedPos = new ArrayList<>();
    public OptionDetailAdapter(ArrayList<JsonOptionInfo> datas, OnItemOptionClickListener listener) {
        this.datas = datas;
        this.listener = listener;
        // Seeds the choice from rows flagged as default, skipping an out-of-stock default only
        // while stock checking is on. Example: defaultFlg 1 at rows 0 and 3, with row 3 out of
        // stock, gives [0] with checking on and [0, 3] with it off. Several defaults in one group
        // are all kept at this point.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getDefaultFlg() == 1 && !(ShopUtils.canCheckOutOfStock() && datas.get(i).isOut_of_stock())) {
                selectedPos.add(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any nonzero optionGroup, negative included, counts as a grouped row; only 0 means a
        // standalone checkbox row.
        if (datas.get(position).getOptionGroup() == 0) {
            return TYPE_NORMAL;
        } else {
            return TYPE_GROUPED;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new OptionNormalViewHolder(
                    ItemOptionNormalBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new OptionGroupViewHolder(
                    ItemOptionGroupBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        JsonOption option = datas.get(position);
        if (getItemViewType(position) == TYPE_GROUPED) {
            OptionGroupViewHolder groupHolder = (OptionGroupViewHolder) holder;

            groupHolder.binding.txtNameMenu.setText(option.getName());
            groupHolder.binding.radioButton.setChecked(selectedPos.contains(position));

            // Selection colors are set before the stock branch so that the out-of-stock branch can
            // override the name color with the dimmed one; with the order swapped, an out-of-stock
            // row could keep the highlight color.
            groupHolder.binding.txtOptionPrice.setTextColor(
                    selectedPos.contains(position)
                            ? ContextCompat.getColor(holder.itemView.getContext(), R.color.D6000F)
                            : ContextCompat.getColor(holder.itemView.getContext(), R.color.color2D1E13));
            groupHolder.binding.txtNameMenu.setTextColor(
                    selectedPos.contains(position)
                            ? ContextCompat.getColor(holder.itemView.getContext(), R.color.D6000F)
                            : ContextCompat.getColor(holder.itemView.getContext(), R.color.color2D1E13));
            // Both branches set every visibility, alpha and enabled flag they touch, because
            // holders are reused across rows and a missing reset would carry a previous row's look
            // into this one.
            if (option.isOut_of_stock() && ShopUtils.canCheckOutOfStock()) {
                groupHolder.binding.radioButton.setAlpha(0.7f);
                groupHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color612D1E13));
                // INVISIBLE keeps the price's space, so the row layout does not shift; the price
                // text is left as it was.
                groupHolder.binding.txtOptionPrice.setVisibility(View.INVISIBLE);
                // The click handlers read this label's visibility as their stock test, so it must
                // be VISIBLE for exactly the rows treated as out of stock.
                groupHolder.binding.txtOutOfStock.setVisibility(View.VISIBLE);
                //item is not enable
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
            } else {
                groupHolder.binding.radioButton.setAlpha(1f);
                groupHolder.binding.txtOptionPrice.setText(AndroidUtil.formatPriceWithPlus(option.getPrice()));
                groupHolder.binding.txtOptionPrice.setVisibility(View.VISIBLE);
                groupHolder.binding.txtOutOfStock.setVisibility(View.GONE);
                //item is enable
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);

            }

            // A divider is shown where the next row has a different optionGroup, which marks
            // the group boundaries. The last row always shows its divider.
            if (position < datas.size() - 1) {
                if (option.getOptionGroup() != datas.get(position + 1).getOptionGroup()) {
                    groupHolder.binding.viewLineBot.setVisibility(View.VISIBLE);
                } else {
                    groupHolder.binding.viewLineBot.setVisibility(View.INVISIBLE);
                }
            } else {
                groupHolder.binding.viewLineBot.setVisibility(View.VISIBLE);
            }

            // The click object gets this adapter, both holder references, the option and code 1;
            // checkbox rows below pass code 2.
            groupHolder.itemView.setOnClickListener(new OptionClickListener(
                    OptionDetailAdapter.this, groupHolder, holder, option, 1));
        } else {
            OptionNormalViewHolder normalViewHolder = (OptionNormalViewHolder) holder;
            normalViewHolder.binding.txtNameMenu.setText(option.getName());
            normalViewHolder.binding.checkbox.setChecked(selectedPos.contains(position));
            normalViewHolder.binding.txtOptionPrice.setTextColor(
                    selectedPos.contains(position)
                            ? ContextCompat.getColor(holder.itemView.getContext(), R.color.D6000F)
                            : ContextCompat.getColor(holder.itemView.getContext(), R.color.color2D1E13));
            normalViewHolder.binding.txtNameMenu.setTextColor(
                    selectedPos.contains(position)
                            ? ContextCompat.getColor(holder.itemView.getContext(), R.color.D6000F)
                            : ContextCompat.getColor(holder.itemView.getContext(), R.color.color2D1E13));
            if (option.isOut_of_stock() && ShopUtils.canCheckOutOfStock()) {
                normalViewHolder.binding.checkbox.setAlpha(0.7f);
                normalViewHolder.binding.txtNameMenu.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color612D1E13));
                normalViewHolder.binding.txtOptionPrice.setVisibility(View.INVISIBLE);
                normalViewHolder.binding.txtOutOfStock.setVisibility(View.VISIBLE);
                //item is not enable
                holder.itemView.setEnabled(false);
                holder.itemView.setClickable(false);
            } else {
                normalViewHolder.binding.checkbox.setAlpha(1f);
                normalViewHolder.binding.txtOptionPrice.setText(AndroidUtil.formatPriceWithPlus(option.getPrice()));
                normalViewHolder.binding.txtOptionPrice.setVisibility(View.VISIBLE);
                normalViewHolder.binding.txtOutOfStock.setVisibility(View.GONE);
                //item is enable
                holder.itemView.setEnabled(true);
                holder.itemView.setClickable(true);
            }


            // Same boundary rule as for grouped rows; a checkbox row has group 0, so it also shows
            // a divider when the next row is any grouped row.
            if (position < datas.size() - 1) {
                if (option.getOptionGroup() != datas.get(position + 1).getOptionGroup()) {
                    normalViewHolder.binding.viewLineBot.setVisibility(View.VISIBLE);
                } else {
                    normalViewHolder.binding.viewLineBot.setVisibility(View.INVISIBLE);
                }

            } else {
                normalViewHolder.binding.viewLineBot.setVisibility(View.VISIBLE);
            }

            //set event click item
            normalViewHolder.itemView.setOnClickListener(new OptionClickListener(
                    OptionDetailAdapter.this, normalViewHolder, holder, option, 2));
        }

    }

    /**
     * Static entry that forwards a grouped-row click to the given adapter's private handler; the
     * view argument is passed along but not read there.
     */
    public static void bindGroupClick(OptionDetailAdapter instance, OptionGroupViewHolder groupViewHolder, RecyclerView.ViewHolder holder, JsonOptionInfo option, View view) {
        instance.handleGroupClick(groupViewHolder, holder, option, view);
    }

    private void handleGroupClick(OptionGroupViewHolder groupViewHolder, RecyclerView.ViewHolder holder, JsonOptionInfo option, View view) {
        // Only rows bound as in stock react, since bind leaves txtOutOfStock GONE just for them.
        if (groupViewHolder.binding.txtOutOfStock.getVisibility() == View.GONE) {

            // Despite its name, this ends up holding the last removed chosen position from the
            // tapped row's group, or -1 when none of that group was chosen.
            int optionGroup = -1;
            // The absolute position is NO_POSITION while a data-set change waits for layout; such
            // taps are dropped without touching the choice.
            if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                int pos2 = holder.getAbsoluteAdapterPosition();
                // Removes every chosen position that shares the tapped row's group. Passing the
                // Integer from get selects remove(Object), and i-- keeps the loop on the element
                // that slid into slot i.
                for (int i = 0; i < selectedPos.size(); i++) {
                    int group_option_pos = selectedPos.get(i);
                    int option_group = datas.get(group_option_pos).getOptionGroup();

                    if (datas.get(pos2).getOptionGroup() == option_group) {
                        optionGroup = selectedPos.get(i);
                        selectedPos.remove(selectedPos.get(i));
                        i--;
                    }
                }


                // If the removed position was the tapped row itself, it is not re-added, so
                // tapping a chosen radio row clears its group. Example: chosen [2, 5], with rows 5
                // and 6 in one group: tapping 6 removes 5 and adds 6, giving [2, 6]; tapping 6
                // again removes 6 and adds nothing, giving [2].
                if (optionGroup != holder.getAbsoluteAdapterPosition()) {
                    selectedPos.add(holder.getAbsoluteAdapterPosition());
                }


                if (listener != null)
                    listener.onItemOptionClick(option, selectedPos);

                // A full redraw is needed because the row that lost its choice can sit anywhere in
                // the list, not only at the tapped position.
                notifyDataSetChanged();
            }
        }
    }

    public static void bindNormalClick(OptionDetailAdapter instance, OptionNormalViewHolder normalViewHolder, RecyclerView.ViewHolder holder, JsonOptionInfo option, View view) {
        instance.handleNormalClick(normalViewHolder, holder, option, view);
    }

    private void handleNormalClick(OptionNormalViewHolder normalViewHolder, RecyclerView.ViewHolder holder, JsonOptionInfo option, View view) {
        if (normalViewHolder.binding.txtOutOfStock.getVisibility() == View.GONE) {
            if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                // Checkbox rows toggle alone: a chosen position is removed, otherwise it is
                // appended, and every other entry, grouped ones included, stays as it was.
                if (selectedPos.contains(holder.getAbsoluteAdapterPosition())) {
                    int pos2 = holder.getAbsoluteAdapterPosition();
                    // The entry equal to the tapped position is removed by index, using the int
                    // overload of remove.
                    for (int i = 0; i < selectedPos.size(); i++) {
                        int group_option_pos = selectedPos.get(i);
                        if (group_option_pos == pos2) {
                            selectedPos.remove(i);
                        }
                    }
                } else {
                    selectedPos.add(holder.getAbsoluteAdapterPosition());
                }


                if (listener != null)
                    listener.onItemOptionClick(option, selectedPos);

                // Redraws all rows so that checkboxes and colors follow the updated list.
                notifyDataSetChanged();
            }
        }
    }

    public static class OptionNormalViewHolder extends RecyclerView.ViewHolder {
        public ItemOptionNormalBinding binding;

        public OptionNormalViewHolder(ItemOptionNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class OptionGroupViewHolder extends RecyclerView.ViewHolder {
        public ItemOptionGroupBinding binding;

        public OptionGroupViewHolder(ItemOptionGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called after each accepted tap with the tapped option and the live selection list.
     */
    public interface OnItemOptionClickListener {
        void onItemOptionClick(JsonOptionInfo options, ArrayList<Integer> selectedPos);
    }
}
