/*
 * Shows a list of option sets and reports the user's pick to a listener. newInstance puts a JSON
 * string of JsonOptionInfo items and a preselected index into the arguments. onCreate parses them
 * with Gson, and onCreateView inflates the binding and builds ChangeSetAdapter from the parsed
 * list. Item clicks go to the listener given to newInstance, or else to a parent fragment or
 * activity that implements OnItemSetClickListener.
 */
package jp.co.syberia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import jp.co.syberia.R;
import jp.co.syberia.custom.CustomTopAndBotSpaceItemDecoration;
import jp.co.syberia.databinding.FragmentSetBinding;
import jp.co.syberia.model.response.JsonOptionInfo;
import jp.co.syberia.ui.adapter.ChangeSetAdapter;

public class SetFragment extends Fragment implements ChangeSetAdapter.OnItemChangeSetClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ArrayList<JsonOptionInfo> changeSetDatas ;
    private OnItemSetClickListener listener;
    private FragmentSetBinding binding;
    private ChangeSetAdapter adapter;
    /**
     * -1 means nothing is preselected, and refreshFragment then does nothing.
     */
    private int selectedChangeSetIndex = -1;
    public SetFragment() {
        // Required empty public constructor
    }

    /**
     * The listener lives only in this field and not in the arguments. A fragment recreated through
     * the public constructor starts with a null listener and falls back to the lookup in
     * onChangeChangeSetItemClick.
     */
    private SetFragment(OnItemSetClickListener listenerParam )
    {
             listener = listenerParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString(ARG_PARAM1);
            // A parameterized Type is needed because ArrayList.class alone loses the element type,
            // and Gson would not build JsonOptionInfo objects.
            Type listType = TypeToken.getParameterized(ArrayList.class, JsonOptionInfo.class).getType();
             changeSetDatas = new Gson().fromJson(param1, listType);
            selectedChangeSetIndex = getArguments().getInt(ARG_PARAM2);
        }
    }
    private void initView()
    {
        // With no data no adapter is created, so refreshFragment also does nothing.
        if(changeSetDatas == null || changeSetDatas.isEmpty())
        {
            return;
        }
        adapter = new ChangeSetAdapter(changeSetDatas,selectedChangeSetIndex,this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Adds top and bottom spacing to each item from the dp15 and dp10 dimensions.
        int topSpaceHeight = getResources().getDimensionPixelSize(R.dimen.dp15);
        int bottomSpaceHeight = getResources().getDimensionPixelSize(R.dimen.dp10);
        CustomTopAndBotSpaceItemDecoration spaceItemDecoration = new CustomTopAndBotSpaceItemDecoration(topSpaceHeight, bottomSpaceHeight);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSetBinding.inflate( inflater,container, false);
        initView();
        return binding.getRoot();
    }

    public static SetFragment newInstance(String param1, int param2,OnItemSetClickListener listener) {
        SetFragment fragment = new SetFragment(listener);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onChangeChangeSetItemClick(JsonOptionInfo changeSetInfo, int selectedOption) {
        // The listener found here is stored, so the parent or activity lookup only runs until one
        // is found.
        if (listener == null) {
            if (getParentFragment() instanceof OnItemSetClickListener) {
                listener = (OnItemSetClickListener) getParentFragment();
            } else if (getActivity() instanceof OnItemSetClickListener) {
                listener = (OnItemSetClickListener) getActivity();
            }
        }
        if (listener != null) {
            listener.onChangeSetItemClick(changeSetInfo,selectedOption);
        }
    }

    public void refreshFragment()
    {
        // Passes the index read from the arguments again; nothing in this class changes it after
        // onCreate.
        if(adapter != null && selectedChangeSetIndex != -1)
        {
            adapter.refreshData(selectedChangeSetIndex);
        }
    }
    public interface  OnItemSetClickListener {
        void onChangeSetItemClick(JsonOptionInfo changeSetInfo, int selectedOption);
    }
}
