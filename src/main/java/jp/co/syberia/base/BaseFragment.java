package jp.co.syberia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

/**
 * A fragment of the app: its view comes from getLayoutId, or from getViewBinding when that is 0;
 * initData runs once the view exists. Request errors go to the activity's error dialogs.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public ViewBinding getViewBinding() {
        return null;
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return getViewBinding().getRoot();
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void handleErrorRequest(Exception e) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleErrorRequest(null, e, 0);
        }
    }
}
