package com.garneto.tsl_common.base;

import android.os.Bundle;
import android.view.View;

/**
 * A page of the main screen. A lazy page loads its data on its first resume (as
 * BaseViewPagerFragment does); any other page loads it as soon as its view exists.
 */
public abstract class BaseFragment extends BaseViewPagerFragment {

    /**
     * Return true to load on the first resume instead.
     */
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A lazy page skips this, because its load comes from the base class on resume.
        if (!isLazyLoad()) {
            fetchData();
        }
    }
}
