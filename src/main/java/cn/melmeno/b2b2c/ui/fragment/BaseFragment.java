/*
 * Base for the app's fragments that fixes the order of their setup hooks. onCreate calls initData,
 * so data work starts before any view exists. onCreateView inflates the layout once and then runs
 * findViews, setupViews and setListeners in that order, keeping the root view for later calls.
 * onDestroyView detaches that view from its parent so it can be returned again, and onStart
 * reports NSApplication.isNetworkConnected to onLoginStateChanged.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.app.NSApplication;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void findViews();

    public View findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    protected abstract void setupViews();

    protected abstract void initData(Bundle saveInstanceState);

    protected abstract void setListeners();

    protected abstract void onLoginStateChanged(boolean isLoggedIn);

    public void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is cached, so the three setup hooks run only on the first onCreateView of
        // this instance; later calls return the same views.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(savedInstanceState), container, false);
            // init.
            findViews();
            setupViews();
            setListeners();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Without removing it, adding the cached view to a new container would fail because a view
        // can have only one parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();

        // update ui.
        onLoginStateChanged(NSApplication.isNetworkConnected);
    }
}
