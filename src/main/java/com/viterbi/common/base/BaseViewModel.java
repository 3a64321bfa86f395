package com.viterbi.common.base;

/**
 * The view-model type of a screen; the screens here keep their state themselves.
 */
public interface BaseViewModel {
}
