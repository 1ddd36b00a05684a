/*
 * Adds a start-up list to HomeFragment. The mode from newInstance is stored in the arguments and
 * shown once the base initView has wired the tabs and the refresh layout.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.os.Bundle;

/**
 * The home tab as the main screen makes it: mode picks the list shown first (0 work bills, 1 orders to grab, 2 call
 * orders). Each page is made anew, so its lists load afresh whether or not refresh is asked.
 */
public class HomeNewFragment extends HomeFragment {

    public static HomeNewFragment newInstance(boolean refresh, int mode) {
        HomeNewFragment fragment = new HomeNewFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no arguments, list 0 is shown. A mode outside 0 to 2 throws in loadData.
        loadData(getArguments() == null ? 0 : getArguments().getInt("mode"));
    }
}
