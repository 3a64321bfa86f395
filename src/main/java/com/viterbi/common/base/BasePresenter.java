package com.viterbi.common.base;

/**
 * The presenter type of a screen; the screens here keep their logic themselves.
 */
public interface BasePresenter {
}
