// Stand-in for the transfer library's data-binding mapper (not served by any registry); it maps no layout.
package com.vbft.filetransmission;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
