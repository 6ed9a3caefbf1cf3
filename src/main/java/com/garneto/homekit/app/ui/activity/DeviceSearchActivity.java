/*
 * Device search screen: each edit of the search box replaces the results area with a new
 * DevicesListFragmentSearch built from the full current text. A clear icon, visible only while the
 * box has focus, empties the text, and that itself triggers a search with an empty keyword. The
 * soft keyboard opens once the views are set up.
 */
package com.garneto.homekit.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garneto.homekit.app.R;
import com.garneto.homekit.app.ui.fragment.DevicesListFragmentSearch;
import com.garneto.tsl_common.base.BasePresenter;
import com.garneto.tsl_common.base.BaseToolbarActivity;

public class DeviceSearchActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_cancel)
    View tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_edit_search)
    ImageView iv_edit_search;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceSearchActivity.class));
    }

    /**
     * isForce is passed straight to the fragment; the only caller in this class passes false.
     */
    private void searchDevices(String keyword, boolean isForce) {
        replaceFragment(R.id.fl_search_content, DevicesListFragmentSearch.newInstance(keyword, isForce));
    }

    @Override
    protected void initDate(Bundle savedInstanceState) {

    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Replacing with the class name as tag keeps a single results fragment in the container.
     * commit is asynchronous, so the swap happens on a later main-thread pass. A null fragment is
     * ignored.
     */
    protected void replaceFragment(int containerId, Fragment fragment) {
        if (fragment == null) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCancel.setOnClickListener(this::onCancelClick);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isForce;
                isForce  = false;
                // Runs on every character change, so typing "lamp" runs four searches, each
                // replacing the previous results fragment.
                searchDevices(s.toString(), isForce);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // INVISIBLE keeps the icon's layout space, so the box does not shift when focus
                // changes.
                iv_edit_search.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Opens the keyboard on the search box as soon as the screen is set up.
        KeyboardUtils.showSoftInput(etSearch);
    }

    @Override
    protected int getContentLayout() {
        return 2131427379;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected Object getContract() {
        return null;
    }

    @OnClick(R.id.iv_edit_search)
    void onClickEditSearch() {
        // Clearing through setText fires onTextChanged, so this also runs a search with an empty
        // keyword.
        etSearch.setText(null);
    }
}
