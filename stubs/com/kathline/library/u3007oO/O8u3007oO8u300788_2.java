// Stand-in for the file library's loader callback holder (com.kathline.library, not served by any registry).
package com.kathline.library.u3007oO;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public final class O8u3007oO8u300788_2 {
    public interface u3007Ooo_2 {
        void 〇Ooo(List<ZFileBean> list);
    }
}
