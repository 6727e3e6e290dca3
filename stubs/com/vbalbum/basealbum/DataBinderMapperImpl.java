// Stand-in for the album library's data-binding mapper (not served by any registry); it maps no layout.
package com.vbalbum.basealbum;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
