// Stand-in for the killua ui library's data-binding mapper (not served by any registry); it maps no layout.
package com.killua.ui;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
