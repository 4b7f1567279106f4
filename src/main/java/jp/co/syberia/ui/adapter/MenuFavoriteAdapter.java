/*
 * Shows a list of favorite menu entries as RecyclerView rows, reusing the finished-order row
 * layout with its price area hidden. The adapter passes the JsonMenuDetail at each position to its
 * holder. The holder's bind method builds one multi-line option text from the size, the first
 * popup, every option, and the first set and change-set names. The list is kept by reference, so a
 * change to it shows only after the caller notifies the adapter.
 */
package jp.co.syberia.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.syberia.databinding.ItemMenuFinishBinding;
import jp.co.syberia.model.response.JsonMenuDetail;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.util.StringUtils;

public class MenuFavoriteAdapter extends RecyclerView.Adapter<MenuFavoriteAdapter.MenuFinishHolder> {

    /**
     * Backing list, used as given; getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    private ArrayList<JsonMenuDetail> arrMenus;

    public MenuFavoriteAdapter(ArrayList<JsonMenuDetail> arrMenus) {
        this.arrMenus = arrMenus;
    }

    @NonNull
    @Override
    public MenuFinishHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMenuFinishBinding binding = ItemMenuFinishBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuFinishHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuFinishHolder holder, int position) {
        holder.bind(arrMenus.get(position));
    }

    @Override
    public int getItemCount() {
        return arrMenus.size();
    }

    public static class MenuFinishHolder extends RecyclerView.ViewHolder {

        private final ItemMenuFinishBinding binding;

        public MenuFinishHolder(ItemMenuFinishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the first entry's name with its ends trimmed and every line break removed, e.g.
         * " Lunch\nA " becomes "LunchA". It returns "" when the list is null or empty, the name is
         * null, or nothing is left.
         */
        private String normalizeSetOrChangeSet(ArrayList<JsonOption> options) {
            if (options == null || options.isEmpty()) return "";
            String name = options.get(0).getName();
            if (name == null) return "";
            name = name.trim().replace("\n", "");
            if (name.isEmpty()) return "";
            return name;
        }

        public void bind(JsonMenuDetail order) {
            // A favorites row carries no price, so the price block is hidden on every bind.
            binding.layoutPrice.setVisibility(View.GONE);
            binding.tvMenuName.setText(!TextUtils.isEmpty(order.getMenuName()) ? StringUtils.removeBreakLines(order.getMenuName()) : "");

            String size = order.getSizeName() != null ? order.getSizeName() : "";
            String popup = "";
            String option;
            StringBuilder optionSb = new StringBuilder();
            String set;
            String changeSet;
            StringBuilder menuOption = new StringBuilder();
            String result;

            // Only the first popup is shown, with a leading line break so it starts its own line
            // after the size.
            if (order.getPopup() != null && order.getPopup().size() > 0) {
                popup = "\n" + order.getPopup().get(0).getName();
            }

            if (order.getOption() != null) {
                for (JsonOption key : order.getOption()) {
                    // Each option gets a leading newline (char 10), so options after the size sit
                    // one per line.
                    optionSb.append((char) 10).append(key.getName());
                }
            }
            option = optionSb.toString();
            set = normalizeSetOrChangeSet(order.getSet());
            changeSet = normalizeSetOrChangeSet(order.getChangeSet());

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
            // Whether any size, popup or option text came first decides if the set line needs a
            // break before it.
            boolean hasPrevious = menuOption.length() > 0;

            // Set and change set share one line as "set (changeSet)"; a change set on its own is
            // shown in brackets.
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

            result = menuOption.toString();

            // With no size, the text starts with the popup's or an option's line break, and that
            // first break is dropped. E.g. no size, popup "Hot" and set "A" give "\nHot\nA", which
            // becomes "Hot\nA".
            if ((TextUtils.isEmpty(size) || TextUtils.isEmpty(option)) && !result.isEmpty() && result.charAt(0) == '\n') {
                result = menuOption.toString().replaceFirst("\n", "");
            }

            binding.tvMenuOption.setText(result);
        }
    }
}
