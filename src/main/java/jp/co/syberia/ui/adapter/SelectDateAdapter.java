/*
 * Serves either a date list or a time list. A non-null dateList selects date mode and timeList is
 * then ignored; otherwise time mode reads timeList. Items whose service status is "1" are
 * selectable and the rest are drawn disabled. A single selectedPos, shared by both modes, marks
 * the highlighted row; a click updates it and redraws every row. In date mode, a date picked
 * automatically at construction is reported once through OnInitialSelectedListener when that
 * listener is registered.
 */
package jp.co.syberia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.databinding.ItemDateBinding;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;
import jp.co.syberia.util.DateUtils;

public class SelectDateAdapter extends RecyclerView.Adapter<SelectDateAdapter.SelectDateViewHolder> {

    private final ArrayList<SelectDate> dateList;
    private final ArrayList<SelectTime> timeList;
    private final OnItemClickListener listener;
    private final Context context;
    private ArrayList<String> dateListStr = new ArrayList<>();
    private ArrayList<String> timeListStr = new ArrayList<>();
    /**
     * Set to -1 when nothing is highlighted. It is an index into whichever list is active.
     */
    private int selectedPos = -1;
    private OnInitialSelectedListener initialSelectedListener;
    /**
     * Holds the auto-picked date index until setOnInitialSelectedListener delivers it. It stays
     * null when initialPos was given or no date is available.
     */
    private Integer pendingInitialPos = null;

    public interface OnItemClickListener {
        void onDateItemClick(String dateTime, int position);
        void onTimeItemClick(String time, int position);
    }

    public interface OnInitialSelectedListener {
        void onInitialDateSelected(int initialPos);
    }

    /**
     * A non-negative initialPos is used as is, without checking availability. In date mode a
     * negative value picks the first date with status "1". For example, statuses ["0","1","1"]
     * with initialPos -1 give selectedPos 1 and pendingInitialPos 1. In time mode a negative value
     * leaves nothing selected.
     */
    public SelectDateAdapter(Context context, ArrayList<SelectDate> dateList, ArrayList<SelectTime> timeList, int initialPos, OnItemClickListener listener) {
        this.context = context;
        this.dateList = dateList;
        this.timeList = timeList;
        this.listener = listener;

        if (dateList != null) {
            this.dateListStr = DateUtils.getFormatDateList(dateList);
            if (initialPos >= 0) {
                chooseDate(initialPos);
            }else {
                for (int i = 0; i < dateList.size(); i++) {

                    SelectDate selectDate = dateList.get(i);
                    // Calls equals on the status, so each date's status must be non-null.
                    if (selectDate.getServiceStatusTO().equals("1")) {
                        chooseDate(i);
                        pendingInitialPos = i;
                        break;
                    }
                }
            }
        } else {
            // Time mode requires timeList to be non-null, because getItemCount and
            // onBindViewHolder read it directly.
            this.timeListStr = DateUtils.getFormatTimeList(timeList);

            if (initialPos >= 0) {
                chooseTime(initialPos);
            }
        }
    }

    @NonNull
    @Override
    public SelectDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDateBinding binding = ItemDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectDateViewHolder(binding);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull SelectDateViewHolder holder, int position) {
        if (dateList != null) {
            SelectDate selectDate = dateList.get(position);
            String date = dateListStr.get(position);
            holder.binding.tvDate.setText(date);
            // Only available items go through updateSelectedView, so an unavailable item is never
            // highlighted even when selectedPos points at it.
            if (selectDate.getServiceStatusTO().equals("1")) {
                updateSelectedView(holder, position);
            } else {
                updateDisableView(holder);
            }

            holder.binding.layoutParent.setOnClickListener(view -> onDateClick(holder, date, view));
        } else {
            SelectTime selectTime = timeList.get(position);
            String time = timeListStr.get(position);
            holder.binding.tvDate.setText(time);
            if (selectTime.getServiceStatusTO().equals("1")) {
                updateSelectedView(holder, position);
            } else {
                updateDisableView(holder);
            }
            holder.binding.layoutParent.setOnClickListener(view -> onTimeClick(holder, time, view));
        }
    }

    private void chooseDate(int position) {
        this.selectedPos = position;
    }

    private void chooseTime(int position) {
        this.selectedPos = position;
    }

    private void onDateClick(SelectDateViewHolder holder, String dateStr, View view) {
        // The disable mark's visibility serves as the availability test, because
        // updateSelectedView sets it to GONE only for status "1" items.
        if (holder.binding.tvDisableMark.getVisibility() == View.GONE) {
            if (listener != null) {
                // The listener receives the position before selectedPos changes.
                // notifyDataSetChanged then rebinds every row so the highlight moves.
                listener.onDateItemClick(dateStr, holder.getAbsoluteAdapterPosition());
            }
            selectedPos = holder.getAbsoluteAdapterPosition();
            notifyDataSetChanged();
        }
    }

    private void onTimeClick(SelectDateViewHolder holder, String timeStr, View view) {
        if (holder.binding.tvDisableMark.getVisibility() == View.GONE) {
            if (listener != null) {
                listener.onTimeItemClick(timeStr, holder.getAbsoluteAdapterPosition());
            }
            selectedPos = holder.getAbsoluteAdapterPosition();
            notifyDataSetChanged();
        }
    }

    private void updateDisableView(SelectDateViewHolder holder) {
        holder.binding.tvDate.setTextColor(context.getResources().getColor(R.color.color848484));
        holder.binding.layoutParent.setBackgroundColor(Color.WHITE);
        holder.binding.tvDisableMark.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ResourceAsColor")
    private void updateSelectedView(SelectDateViewHolder holder, int position) {
        // The highlighted row uses white text on the D6000F color. The other available rows use
        // black text on white.
        if (selectedPos == position) {
            holder.binding.tvDate.setTextColor(Color.WHITE);
            holder.binding.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.D6000F));

        } else {
            holder.binding.tvDate.setTextColor(Color.BLACK);
            holder.binding.layoutParent.setBackgroundColor(Color.WHITE);
        }
        holder.binding.tvDisableMark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (dateList != null) {
            return dateList.size();
        } else {
            return timeList.size();
        }
    }

    /**
     * A pending auto-selection is delivered at once and then cleared, so it fires at most once.
     * With nothing pending, the listener is only stored.
     */
    public void setOnInitialSelectedListener(OnInitialSelectedListener listener) {
        this.initialSelectedListener = listener;
        if (pendingInitialPos != null) {
            listener.onInitialDateSelected(pendingInitialPos);
            pendingInitialPos = null;
        }
    }

    public static class SelectDateViewHolder extends RecyclerView.ViewHolder {
        ItemDateBinding binding;
        public SelectDateViewHolder(ItemDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
