/*
 * Shows a mixed list of menu items, subcategory headers and a bottom note, and picks the view type
 * from the runtime class of each entry. Menu rows show the name, the first line of the size text,
 * the price and the image. Outside the tab-menu flow, a menu row is dimmed and labelled when it is
 * out of stock or not currently visible. Tapping a menu row stores its id and price in DataMemory
 * and then calls the listener, or shows an off-hours dialog. Headers show a title and an
 * opening-time range and adjust their bottom padding, while bottom-note rows are only inflated.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemMenuBinding;
import jp.co.syberia.databinding.ItemMenuHeaderBinding;
import jp.co.syberia.databinding.ItemTextNoteBottomBinding;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.BottomMenu;
import jp.co.syberia.model.response.JsonOrderMenu;
import jp.co.syberia.model.response.JsonSubCategory;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.ShopUtils;


public class OrderMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType maps entry classes to these values, and an entry of any other class is
     * treated as MENU_TYPE.
     */
    private static final int MENU_TYPE = 0;
    public static final int HEADER_TYPE = 1;
    public static final int TEXT_NOTE_BOTTOM = 2;
    private final ArrayList<Object> objectList;
    private final OnItemMenuClickListener onItemMenuClickListener;

    public interface OnItemMenuClickListener {
        void onItemMenuClickListener(JsonOrderMenu item);
    }

    public OrderMenuAdapter(ArrayList<Object> objectList, OnItemMenuClickListener onItemMenuClickListener) {
        this.objectList = objectList;
        this.onItemMenuClickListener = onItemMenuClickListener;
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (objectList.get(position) instanceof JsonOrderMenu) {
            return MENU_TYPE;
        } else if (objectList.get(position) instanceof JsonSubCategory) {
            return HEADER_TYPE;
        } else if (objectList.get(position) instanceof BottomMenu) {
            return TEXT_NOTE_BOTTOM;
        }
        return MENU_TYPE;
    }

    /**
     * Rows are inflated without a parent, and an unknown view type falls back to a menu row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            ItemMenuHeaderBinding binding = ItemMenuHeaderBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new HeaderViewHolder(binding);
        } else if (viewType == MENU_TYPE) {
            ItemMenuBinding binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ProductViewHolder(binding);
        }else if (viewType == TEXT_NOTE_BOTTOM) {
            ItemTextNoteBottomBinding binding = ItemTextNoteBottomBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new BottomViewHolder(binding);
        }
        ItemMenuBinding binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ProductViewHolder(binding);
    }

    /**
     * Binding is chosen by view type, and TEXT_NOTE_BOTTOM rows get no binding here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context mContext = holder.itemView.getContext();
        if (getItemViewType(position) == MENU_TYPE) {
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            JsonOrderMenu model = (JsonOrderMenu) objectList.get(position);
            // The out-of-stock flag counts only when ShopUtils.canCheckOutOfStock allows the
            // check.
            boolean isOutOfStockMenu = model.isOutOfStock() && ShopUtils.canCheckOutOfStock();
            // In the tab-menu flow this whole block is skipped, including the status label, alpha
            // and enabled state.
            if(!ShopUtils.flowTabMenuToOrderMenu()) {
                if (isOutOfStockMenu) {
                    productHolder.binding.txtStatus.setVisibility(View.VISIBLE);
                    productHolder.binding.txtStatus.setText(mContext.getString(R.string.out_of_stock));
                    productHolder.binding.layoutPrice.setVisibility(View.GONE);
                    productHolder.binding.layoutContent.setAlpha((float) 0.2);
                } else {
                    // An in-stock menu that is not visible gets the off-hours label but stays
                    // enabled, so its click can show the dialog.
                    if(!model.isVisibleMenu()){
                        productHolder.binding.layoutContent.setAlpha((float) 0.2);
                        productHolder.binding.txtStatus.setText(mContext.getString(R.string.off_hours));
                        productHolder.binding.txtStatus.setVisibility(View.VISIBLE);
                        productHolder.binding.layoutPrice.setVisibility(View.GONE);
                    }else{
                        productHolder.binding.layoutContent.setAlpha((float) 1);
                        productHolder.binding.layoutPrice.setVisibility(View.VISIBLE);
                        productHolder.binding.txtStatus.setVisibility(View.GONE);
                    }
                }
                // Only out-of-stock rows are disabled.
                holder.itemView.setEnabled(!isOutOfStockMenu);
            }

            // Only the text before the first newline is shown: "200g\nmore" shows "200g". When
            // there is no size text the view is left as is and relies on onViewRecycled having
            // cleared it.
            if (model.getDisplayInfo() != null && !TextUtils.isEmpty(model.getDisplayInfo().getSize())) {
                String text = model.getDisplayInfo().getSize();
                if (text.contains("\n")) {
                    int index = text.indexOf("\n");
                    productHolder.binding.txtAverageSize.setText(text.substring(0, index));
                } else {
                    productHolder.binding.txtAverageSize.setText(text);
                }
            }

            productHolder.binding.txtNameMenu.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
            // A missing display price is shown as formatted zero.
            if (model.getDisplayInfo() != null && model.getDisplayInfo().getPrice() != null) {
                productHolder.binding.txtPrice.setText(AndroidUtil.formatPrice(model.getDisplayInfo().getPrice()));
            } else {
                productHolder.binding.txtPrice.setText(AndroidUtil.formatPrice(0));
            }
            // An image value that starts with "http" is used as is; any other value is appended to
            // the fixed image base path. With no image, v stays empty.
            String v = "";
            if (!TextUtils.isEmpty(model.getImage())) {
                v = model.getImage().startsWith("http") ? model.getImage() : "http://images.example/img/menu/" + model.getImage();
            }

            if (!TextUtils.isEmpty(model.getImage())) {
                productHolder.binding.imgMenu.setImageBitmap(null);
            }

            Glide.with(mContext)
                    .load(v)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_menu))
                    .into(productHolder.binding.imgMenu);
            // In the tab-menu flow every click proceeds; otherwise only a visible menu does, and
            // any other shows the off-hours dialog.
            holder.itemView.setOnClickListener(v1 -> {
                if (AndroidUtil.isDoubleClick(holder.itemView.getId()))
                    return;
                    if (ShopUtils.flowTabMenuToOrderMenu() ||
                            (model.isVisibleMenu())) {
                        // DataMemory is written before the listener call, so the listener can read
                        // the selected id and price.
                        DataMemory.getInstance().MENU_ID = String.valueOf(model.getMenuId());
                        DataMemory.getInstance().MENU_PRICE = model.getPrice();
                        onItemMenuClickListener.onItemMenuClickListener(model);
                    } else {
                        showDialogOverTimeMenu(mContext);
                    }
            });
        } else if (getItemViewType(position) == HEADER_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            JsonSubCategory model = (JsonSubCategory) objectList.get(position);
            headerViewHolder.binding.txtTitle.setText(model.getName());
            // The time label shows when the subcategory time is not valid. The
            // shouldDisplayTimeRange check below can still force it visible, and that later call
            // wins.
            headerViewHolder.binding.txtOverTime.setVisibility(model.isTimeSubValid() ? View.GONE : View.VISIBLE);
            if (!model.isTimeSubValid()) {
                // When the time label is shown, the title gets its layout bottom padding back;
                // otherwise the padding is set to 0.
                headerViewHolder.binding.txtTitle.setPaddingRelative(headerViewHolder.binding.txtTitle.getPaddingStart(),
                        headerViewHolder.binding.txtTitle.getPaddingTop(),
                        headerViewHolder.binding.txtTitle.getPaddingEnd(),
                        headerViewHolder.titlePaddingBottom);
            } else {
                headerViewHolder.binding.txtTitle.setPaddingRelative(headerViewHolder.binding.txtTitle.getPaddingStart(),
                        headerViewHolder.binding.txtTitle.getPaddingTop(),
                        headerViewHolder.binding.txtTitle.getPaddingEnd(), 0);
            }
            // The format string takes the start hours and the end hours in that order.
            String startHours = String.format(mContext.getString(R.string.time_open_category_menu), model.getStartHoursSub(), model.getEndHoursSub());
            headerViewHolder.binding.txtOverTime.setText(startHours);
            if (ShopUtils.shouldDisplayTimeRange(model.getStartTimeSubRaw(), model.getEndTimeSubRaw())) {
                headerViewHolder.binding.txtOverTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One-button dialog with no button callback.
     */
    private void showDialogOverTimeMenu(Context mContext) {
        DialogUtils.showDialogTitleContentOneButton(mContext, mContext.getString(R.string.dialog_title_overtime_menu), mContext.getString(R.string.dialog_content_overtime_menu), mContext.getString(R.string.ok), null);
    }

    /**
     * Clears the size text so a menu without size info never shows a recycled row's value.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).binding.txtAverageSize.setText("");
        }
    }

    /**
     * Menu holder
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemMenuBinding binding;

        public ProductViewHolder(ItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ItemMenuHeaderBinding binding;
        /**
         * Read from the layout when the holder is created, before any bind sets the padding to 0,
         * so it can be restored later.
         */
        private final int titlePaddingBottom;
        public HeaderViewHolder(ItemMenuHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.titlePaddingBottom = binding.txtTitle.getPaddingBottom();
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public ItemTextNoteBottomBinding binding;
        public BottomViewHolder(ItemTextNoteBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
