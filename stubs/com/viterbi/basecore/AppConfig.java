/*
 * Stand-in for the maker's ad service configuration (com.viterbi.basecore): the ad position that
 * the pages name when they ask for an ad.
 */
package com.viterbi.basecore;

public class AppConfig {
    public static final String AD_POSITION = "main";
}
