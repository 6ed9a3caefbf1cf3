/*
 * Keeps one process-wide loading dialog in a static field. Each show call dismisses any current
 * dialog, builds a new non-cancelable one with a spinning image and stores it; closeWaittingDialog
 * dismisses and clears it. The Fragment and Activity variants also add a back-key handler and a
 * lifecycle observer that dismisses the shared dialog when the owner is destroyed.
 */
package com.garneto.homekit.app.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garneto.homekit.app.R;

public class LoadingDialog {

    public static ProgressDialog dialog;

    public static ProgressDialog getDialog() {
        return dialog;
    }

    public static ProgressDialog setDialog(ProgressDialog progressDialog) {
        dialog = progressDialog;

        return progressDialog;
    }

    /**
     * Synchronized on the class together with the show methods; if dismiss throws, the exception
     * is printed and dialog keeps its old value.
     */
    public static synchronized void closeWaittingDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 显示加载弹出框
     *
     * @param activity 当前页面
     */
    @Deprecated
    public static synchronized void showWaittingDialog(Context activity) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new ProgressDialog(activity, R.style.widget_loading_progressDialog);
            // Not cancelable, so back does not dismiss it; the Fragment and Activity variants
            // forward back to the page instead.
            dialog.setCancelable(false);
            View v = dialog.getLayoutInflater().inflate(R.layout.layout_dialog_loading_progress, null);
            dialog.show();
            dialog.setContentView(v);
            View progress = v.findViewById(com.luck.picture.lib.R.id.loading);
            // Rotates the loading view about its centre once every 1000 ms, repeating without end.
            RotateAnimation rotateAnimation = new RotateAnimation(0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setDuration(1000);
            progress.startAnimation(rotateAnimation);
        } catch (Exception e) {
            // A failure is printed and swallowed; if it came after the new dialog was assigned,
            // dialog still holds that instance.
            e.printStackTrace();
        }
    }

    public static synchronized void showDialogForFragment(Fragment fragment) {
        // If showWaittingDialog failed internally, dialog is null and nothing more is set up.
        showWaittingDialog(fragment.getActivity());
        if (dialog == null) {
            return;
        }
        // Back on key release reaches onBackPressed only while the fragment is attached and has an
        // activity; returning false lets the dialog's default key handling run as well.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (!fragment.isDetached()) {
                    if (null != fragment.getActivity()) {
                        fragment.getActivity().onBackPressed();
                    }
                }
            }
            return false;
        });
        // Every call adds another observer; its onDestroy acts on whatever dialog is shared at
        // that time, not necessarily the one created here.
        fragment.getLifecycle().addObserver(new DialogLifecycleObserver());
    }

    public static synchronized void showDialogForActivity(FragmentActivity fragmentActivity) {
        showWaittingDialog(fragmentActivity);
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                fragmentActivity.onBackPressed();
            }
            return false;
        });
        fragmentActivity.getLifecycle().addObserver(new DialogLifecycleObserver());
    }

    public static class DialogLifecycleObserver implements DefaultLifecycleObserver {

        private DialogLifecycleObserver() {}

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // Only a dialog that is showing is dismissed and cleared; a stored dialog that is not
            // showing stays in the field.
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
                setDialog(null);
            }
        }
    }

}
