/*
 * Contract for a view that can show a loading state and a failure state.
 */
package com.garneto.tsl_common.base;

public interface IBaseView {

    void showLoading ();

    void showFail();
}
