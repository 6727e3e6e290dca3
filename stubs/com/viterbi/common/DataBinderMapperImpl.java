// Stand-in for the base library's data-binding mapper (not served by any registry); it maps no layout.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
