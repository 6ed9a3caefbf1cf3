/*
 * Full-width dialog anchored to the bottom of the screen. It stays cancelable with the back key,
 * because setCancelable is never called and Dialog is cancelable by default. showWithState stores
 * the current state and name in fields that the action click reads later, and picks a remove or
 * add label from that state. Cancel only dismisses; the action hands the inverted state to the
 * listener.
 */
package com.garneto.homekit.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneto.homekit.app.R;

import util.DeviceUtils;

/**
 * Bottom sheet that toggles a scene's favorite state; on confirm it hands back the state asked
 * for (the opposite of the one passed to showWithState) and the name unchanged.
 */
public class SceneFavoriteDialog {
    private Dialog dialog;
    private View rootView;
    private FavoriteListener callback;
    private TextView cancelText;
    private TextView actionText;
    private boolean selected;
    private String sceneName;

    public SceneFavoriteDialog(Context context) {
        dialog = new Dialog(context, R.style.base_bottom_dialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.bottom_scene_favorite_dialog, null);
        // Since this dialog can be cancelled, the back key also closes it without any callback.
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Unlike the centered dialogs, it takes the full screen width with no margin.
        lp.width = DeviceUtils.getScreenSize(context).x;
        window.setAttributes(lp);
        cancelText = rootView.findViewById(R.id.close_text);
        actionText = rootView.findViewById(R.id.content_text);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the listener is called before dismissing, the reverse of the other dialogs.
                // Showing with selected true gives onConfirm(false, name).
                if (callback != null) {
                    callback.onConfirm(!selected, sceneName);
                }
                dialog.dismiss();
            }
        });
    }

    public void setCallback(FavoriteListener callback) {
        this.callback = callback;
    }

    /**
     * Use this instead of a plain show, since the click handler reads the fields set here. Before
     * the first call, selected is false and sceneName is null.
     */
    public void showWithState(boolean selected, String sceneName) {
        this.selected = selected;
        this.sceneName = sceneName;
        if (selected) {
            actionText.setText("从“常用情景”移除");
        } else {
            actionText.setText("添加到“常用情景”");
        }
        dialog.show();
    }

    public interface FavoriteListener {
        /**
         * The parameter named sceneId receives whatever was passed as sceneName to showWithState.
         */
        void onConfirm(boolean favorite, String sceneId);
    }
}
