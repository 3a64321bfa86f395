package com.viterbi.common;

import androidx.databinding.MergedDataBinderMapper;

/**
 * This module's mapper: it has no layouts of its own, so it maps nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
