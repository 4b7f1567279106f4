/*
 * Draws a grid of choosable option buttons for one option type. The selection is kept in the
 * DataMemory singleton, not in the adapter. A tap changes the DataMemory field for this type,
 * calls OptionActivity to recompute the choice, redraws the grid and passes this type to
 * setScrollTo. getView reads the same fields back to give each button its chosen look, and it
 * greys out and blocks items that count as out of stock. setNewDatas has to supply a list before
 * addDatas appends to it.
 */
package jp.co.syberia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.response.JsonOption;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.activity.OptionActivity;
import jp.co.syberia.util.DateUtils;

public class OptionGridAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ArrayList<JsonOptionInfo> datas;
    /**
     * This picks the branch in both switches below: 0 is size, 1 option, 2 set, 3 change and 4
     * popup. With any other value a tap changes no selection but still runs the refresh calls.
     */
    public int optionType;
    public Context mContext;


    public OptionGridAdapter(Context context, int optionType) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.optionType = optionType;
    }

    /**
     * Appends to the very list last given to setNewDatas. Calling this while datas is still null
     * throws NullPointerException.
     */
    public void addDatas(ArrayList<JsonOptionInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if(convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_option_grid, null);
            holder.tvContent = convertView.findViewById(R.id.tvContent);
            holder.imgOutOfStock = convertView.findViewById(R.id.img_out_of_stock_option);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Items are stored as JsonOptionInfo but read here as JsonOption. The click handler casts
        // them back to JsonOptionInfo to reach popups and change sets.
        final JsonOption data = datas.get(position);
        // For example, an out-of-stock item shows no mark when OPTION_ORDER_SELECTED is 3 and the
        // stock check is not valid, but it shows the mark when the order type is 1.
        if(data.isOut_of_stock()) {
            // for order types 3 and 5 the out-of-stock mark only counts while the check is valid
            holder.imgOutOfStock.setVisibility(
                    (DataMemory.getInstance().OPTION_ORDER_SELECTED == 3 || DataMemory.getInstance().OPTION_ORDER_SELECTED == 5) && !DateUtils.isOrderTOCheckOutOfStockValid() ? View.GONE : View.VISIBLE
            );
        }else{
            holder.imgOutOfStock.setVisibility(View.GONE);
        }
        // Clickable and enabled follow the mark. An item showing the mark takes no taps, while an
        // out-of-stock item whose mark was hidden by the order-type rule stays usable.
        holder.tvContent.setClickable(holder.imgOutOfStock.getVisibility() == View.GONE);
        holder.tvContent.setEnabled(holder.imgOutOfStock.getVisibility() == View.GONE);

        holder.tvContent.setText(data.getName());

        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (optionType) {
                    case 0 : { // size
                        // A size tap always replaces the previous size. If the new size has no
                        // popups, the popup choice and row are cleared; otherwise the activity
                        // rebuilds the popup row from that size's popups and popup name.
                        DataMemory.getInstance().CHOOSE_SIZE = data;

                        if(((JsonOptionInfo)data).getPopups() == null || ((JsonOptionInfo)data).getPopups().size() <= 0) {
                            DataMemory.getInstance().CHOOSE_POP = null;
                            OptionActivity.getInstance().clearPop();
                        }else{
                            OptionActivity.getInstance().popRefresh(((JsonOptionInfo)data).getPopups(), ((JsonOptionInfo)data).getPopupName());
                        }
                    } break;

                    case 1 : { // option
                        // Options toggle on and off. When nothing is chosen yet, the item is
                        // simply added.
                        if(DataMemory.getInstance().CHOOSE_OPTION.size() > 0) {
                            boolean canAdd = false;
                            // An item with no group, or with group 0, is removed if it is already
                            // chosen and added otherwise. canAdd ends true only when the loop
                            // finds no match.
                            if(data.getOptionGroup() == null || data.getOptionGroup().equals("0")) {
                                for(JsonOption option : DataMemory.getInstance().CHOOSE_OPTION) {
                                    if(option.equals(data)) {
                                        // Each remove is followed at once by break, so the
                                        // for-each never moves on over the changed list.
                                        DataMemory.getInstance().CHOOSE_OPTION.remove(option);
                                        canAdd = false;
                                        break;
                                    }else{
                                        canAdd = true;
                                    }
                                }
                            }else{
                                // Within a named group only one option stays chosen. For example,
                                // with A of group 2 chosen, tapping B of group 2 leaves only B,
                                // and tapping B again removes it.
                                for(JsonOption option : DataMemory.getInstance().CHOOSE_OPTION) {
                                    String group1 = option.getOptionGroup();
                                    String group2 = data.getOptionGroup();
                                    if(option.equals(data)) {
                                        DataMemory.getInstance().CHOOSE_OPTION.remove(option);
                                        canAdd = false;
                                        break;
                                    }else if(group2.equals(group1)) {
                                        DataMemory.getInstance().CHOOSE_OPTION.remove(option);
                                        DataMemory.getInstance().CHOOSE_OPTION.add(data);
                                        canAdd = false;
                                        break;
                                    }else {
                                        canAdd = true;
                                    }
                                }
                            }

                            if(canAdd) DataMemory.getInstance().CHOOSE_OPTION.add(data);
                        }else{
                            DataMemory.getInstance().CHOOSE_OPTION.add(data);
                        }
                    } break;

                    case 2 : { // set
                        // Sets toggle. Tapping the chosen set clears it along with the change-set
                        // row, and tapping any other set replaces it and reloads that row from the
                        // set's change set.
                        if(DataMemory.getInstance().CHOOSE_SET != null && DataMemory.getInstance().CHOOSE_SET.equals(data)) {
                            DataMemory.getInstance().CHOOSE_SET = null;
                            OptionActivity.getInstance().clearChangeSet();
                        }else {
                            DataMemory.getInstance().CHOOSE_SET = data;
                            OptionActivity.getInstance().changeSetRefresh(((JsonOptionInfo)data).getChangeSet());
                        }
                    } break;

                    case 3 : { // change
                        // Change and popup choices only ever switch to the tapped item. Tapping
                        // the chosen item again does not clear it.
                        if(DataMemory.getInstance().CHOOSE_CHANGE == null || !DataMemory.getInstance().CHOOSE_CHANGE.equals(data)) {
                            DataMemory.getInstance().CHOOSE_CHANGE = data;
                        }
                    } break;
                    case 4 : {//popup
                        if(DataMemory.getInstance().CHOOSE_POP == null || !DataMemory.getInstance().CHOOSE_POP.equals(data)) {
                            DataMemory.getInstance().CHOOSE_POP = data;
                        }
                        DataMemory.getInstance().CHOOSE_POP = data;

                    }
                    break;
                    default:break;
                }

                // Every type shares this follow-up: the activity recomputes from DataMemory, the
                // grid redraws with the new chosen state, and setScrollTo receives this grid's
                // type.
                OptionActivity.getInstance().chooseOption();
                notifyDataSetChanged();
                OptionActivity.getInstance().setScrollTo(optionType);
            }
        });

        // Chosen is worked out with equals against the same DataMemory field the tap updates, so
        // the redraw after a tap shows the new choice.
        boolean chosen = false;
        switch (optionType) {
            case 0 : {
                chosen = data.equals(DataMemory.getInstance().CHOOSE_SIZE);
            } break;

            case 1 : {
                for(JsonOption option : DataMemory.getInstance().CHOOSE_OPTION) {
                    if(data.equals(option)) {
                        chosen = true;
                        break;
                    }
                }
            } break;

            case 2 : {
                chosen = data.equals(DataMemory.getInstance().CHOOSE_SET);
            } break;
            case 3 : {
                chosen = data.equals(DataMemory.getInstance().CHOOSE_CHANGE);
            }break;
            case 4 : {
                chosen = data.equals(DataMemory.getInstance().CHOOSE_POP);
            }break;
            default:break;
        }

        // This uses the same out-of-stock test that shows the mark: the item is out of stock, and
        // either the order type is neither 3 nor 5 or the stock check is valid. A chosen item that
        // passes gets black text on the disabled background, and any other chosen item gets white
        // on red.
        if(chosen) {
            holder.tvContent.setTextColor(
                    data.isOut_of_stock()
                            && ((DataMemory.getInstance().OPTION_ORDER_SELECTED != 3 && DataMemory.getInstance().OPTION_ORDER_SELECTED != 5) || DateUtils.isOrderTOCheckOutOfStockValid())  ?
                            mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.white)
            );
            holder.tvContent.setBackgroundResource(
                    data.isOut_of_stock()
                            && ((DataMemory.getInstance().OPTION_ORDER_SELECTED != 3 && DataMemory.getInstance().OPTION_ORDER_SELECTED != 5) || DateUtils.isOrderTOCheckOutOfStockValid())  ?
                            R.drawable.bg_imasugu_disable :
                                  R.drawable.tab_bg_red
            );
        } else {
            // Unchosen items always use dark text. Their background is the disabled one or the
            // normal choose one, decided by that same test.
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.darkText));
            holder.tvContent.setBackgroundResource(
                    data.isOut_of_stock() && (
                            (DataMemory.getInstance().OPTION_ORDER_SELECTED != 3 && DataMemory.getInstance().OPTION_ORDER_SELECTED != 5 )
                                    || DateUtils.isOrderTOCheckOutOfStockValid()
                    ) ?
                            R.drawable.bg_imasugu_disable :
                            R.drawable.bg_choose
            );
        }
        return convertView;
    }

    /**
     * Keeps a reference to the given list and redraws. Passing null empties the grid, because
     * getCount then returns 0.
     */
    public void setNewDatas(ArrayList<JsonOptionInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView tvContent;
        public ImageView imgOutOfStock;

        private ViewHolder() {}
    }
}
