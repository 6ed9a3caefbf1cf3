package com.garneto.tsl_common.base;

/**
 * A screen's presenter; the screens of this version hand none to their base (getPresenter()
 * returns null).
 */
public interface BasePresenter {
}
