package com.garneto.tsl_common.base;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneto.homekit.app.R;

/**
 * An activity whose layout holds the common toolbar (layout_toolbar): the back arrow finishes
 * the screen and the title shows the activity's title, or what setTitle gives.
 */
public abstract class BaseToolbarActivity extends BaseView {

    protected ImageView iv_back;

    protected TextView tv_title;

    @Override
    protected void initToolbarHelper() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        // A layout may lack either view, so both are checked.
        if (iv_back != null) {
            iv_back.setOnClickListener(v -> finish());
        }
        // A title the screen already put in the toolbar stays; otherwise the activity's title shows.
        if (tv_title != null && TextUtils.isEmpty(tv_title.getText())) {
            tv_title.setText(getTitle());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before initToolbarHelper tv_title is null, and the title reaches the toolbar through
        // getTitle() there.
        super.setTitle(title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }
}
