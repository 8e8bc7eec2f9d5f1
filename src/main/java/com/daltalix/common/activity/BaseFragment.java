/*
 * Base fragment that inflates a layout chosen by the subclass and binds its views with
 * ButterKnife. When the view is destroyed, it hides the soft keyboard and then unbinds.
 * getBundleArgs runs before inflation, so subclasses can read their arguments there. The activity
 * captured in onCreate is what getContext returns.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    /**
     * Set in onCreate. getContext and onDestroyView depend on it, so both see null before onCreate
     * has run.
     */
    private Activity context;

    Unbinder unbinder;

    public ViewGroup mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = getActivity();



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Empty hook by default. It runs before the layout is inflated or bound.
        getBundleArgs();

        View rootView = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);

        mView = (ViewGroup) rootView;
        // Detaches the root from any parent it already has before the view is returned.
        ViewGroup parent = (ViewGroup) mView.getParent();

        if (parent != null) {
            parent.removeView(mView);
        }

        return rootView;
    }

    protected abstract int getContentViewId();

    @Override
    public void onDestroyView() {
        // peekDecorView returns null when the window has no decor view yet, and then the keyboard
        // step is skipped.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onDestroyView();

        // Uses the unbinder stored in onCreateView and clears the fields that ButterKnife bound.
        unbinder.unbind();
    }


    /**
     * Returns the activity captured in onCreate, declared with the narrower Activity return type.
     */
    @Override
    public Activity getContext() {


        return context;
    }

    public void getBundleArgs() {
    }


}
