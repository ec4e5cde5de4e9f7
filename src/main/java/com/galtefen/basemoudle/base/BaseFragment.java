/*
 * Subclasses can rely on this order in onCreateView: initParmers gets the arguments, which may be
 * null, then the layout is inflated and passed to bindView. onLazyLoad runs later than all of
 * these.
 */
package com.galtefen.basemoudle.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, hands the view to bindView, and calls onLazyLoad once, the first time the
 * page is shown.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set before onLazyLoad runs and never reset, so a view recreated for the same instance is not
     * loaded again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void bindView(View view);

    protected abstract void onLazyLoad();

    public abstract void initParmers(Bundle parms);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initParmers(getArguments());
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing a hidden page does not call onResume, so a page resumed while hidden loads only
        // at a later resume while shown.
        if (!loaded && !isHidden()) {
            loaded = true;
            onLazyLoad();
        }
    }
}
