/*
 * Bottom sheet listing either dates or times to choose from, using the same SelectDateAdapter for
 * both. The constructor takes the lists, the index to highlight and a listener. A date list given
 * without a time list marks the sheet as a date picker, and that flag is reported back on cancel.
 * When shown, the sheet builds the list, scrolls so the preselected row sits toward the middle,
 * and hooks up the cancel button. A pick from the adapter clears the suggest-time preference,
 * passes the value and index to the listener, and closes the sheet.
 */
package jp.co.syberia.ui.bottomsheetdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseBottomSheet;
import jp.co.syberia.databinding.BottomSheetDialogSelectDateBinding;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;
import jp.co.syberia.ui.adapter.SelectDateAdapter;

public class SelectDateBottomSheetFragment extends BaseBottomSheet implements SelectDateAdapter.OnItemClickListener {

    private BottomSheetDialogSelectDateBinding binding;
    private ArrayList<SelectDate> dateList = new ArrayList<>();
    private ArrayList<SelectTime> timeList = new ArrayList<>();
    private SelectDateAdapter adapter;
    private OnSelectDateCompleteListener listener;
    /**
     * Index of the row to highlight; -1 means none.
     */
    private int selectedPos = -1;
    /**
     * True only when a date list and no time list were given. The no-argument constructor leaves
     * it false.
     */
    private boolean isDialogDateList = false;

    public SelectDateBottomSheetFragment(ArrayList<SelectDate> dateList, ArrayList<SelectTime> timeList, int selected, OnSelectDateCompleteListener listener) {
        this.dateList = dateList;
        this.timeList = timeList;
        this.selectedPos = selected;
        this.listener = listener;

        isDialogDateList = dateList != null && timeList == null;
    }

    /**
     * Leaves both lists empty and the listener null, so the sheet shows no rows and its callbacks
     * go nowhere.
     */
    public SelectDateBottomSheetFragment() {
        // do not remove
        // this constructor is for system android
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetDialogSelectDateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onShowDialog() {
        super.onShowDialog();

        initView();

        initAction();
    }

    private void initAction() {
        binding.cancel.setOnClickListener(this::cancelDialog);
    }

    private void initView() {
        adapter = new SelectDateAdapter(getContext(), dateList, timeList, selectedPos, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvDate.setLayoutManager(layoutManager);
        binding.rvDate.setAdapter(adapter);
        binding.rvDate.setNestedScrollingEnabled(false);

        // The adapter reports its initial selection through selectPosition, which updates
        // selectedPos and schedules a scroll that centers that row.
        adapter.setOnInitialSelectedListener(this::selectPosition);

        // The listener waits for a layout pass so that findLastVisibleItemPosition has laid-out
        // rows to count. Before any rows are laid out, it returns NO_POSITION (-1), which the
        // check below skips.
        binding.rvDate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Position 0 and -1 are skipped. Otherwise half of the last visible position is
                // subtracted. Example: selectedPos 10, last visible 6 gives offset 3 and a scroll to
                // 7. A result of 0 or less is not passed on.
                if (selectedPos > 0) {
                    int visibleCount = layoutManager.findLastVisibleItemPosition();
                    if (visibleCount > 0) {
                        int offset = visibleCount / 2;
                        int scrollTo = selectedPos - offset;
                        if (scrollTo > 0) layoutManager.scrollToPositionWithOffset(scrollTo, 0);
                    }
                }
                // The listener removes itself after its first call, so the adjustment runs once
                // and not on every later layout.
                binding.rvDate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void cancelDialog(View view) {
        // The sheet is dismissed before the listener is told. The flag lets the listener know
        // whether the date sheet or the time sheet was cancelled.
        dismiss();
        if (listener != null) listener.onCancelDialogSelectDateClick(isDialogDateList);
    }

    @Override
    public void onDateItemClick(String date, int position) {
        // Cleared on every pick, date or time, before the listener runs.
        SpoApplication.set("PREF_KEY_SUGGEST_TIME", false);
        selectedPos = position;
        if (listener != null) listener.onSelectDateComplete(date, position);
        dismiss();
    }

    @Override
    public void onTimeItemClick(String time, int position) {
        SpoApplication.set("PREF_KEY_SUGGEST_TIME", false);
        selectedPos = position;
        if (listener != null) listener.onSelectTimeComplete(time, position);
        dismiss();
    }

    /**
     * The two complete methods receive the chosen text and its row index. The cancel method
     * receives isDialogDateList.
     */
    public interface OnSelectDateCompleteListener {
        void onSelectTimeComplete(String timeValue, int position);
        void onSelectDateComplete(String dateValue, int position);
        void onCancelDialogSelectDateClick(boolean isDialogDateList);
    }

    private void scrollToPositionCentered(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvDate.getLayoutManager();
        // Height is read when the posted task runs, not when selectPosition is called.
        int height = binding.rvDate.getHeight();
        if (layoutManager != null) {
            // The offset is half the list height. Example: height 800 puts the item 400 px from the
            // top.
            layoutManager.scrollToPositionWithOffset(position, height / 2);
        }
    }

    private void selectPosition(int position) {
        selectedPos = position;
        // Posting runs the scroll later on the view's message queue instead of inside the adapter
        // callback.
        binding.rvDate.post(() -> scrollToPositionCentered(position));
    }

}
