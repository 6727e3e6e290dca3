// Stand-in for the middle library's data-binding mapper (not served by any registry); it maps no layout.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
