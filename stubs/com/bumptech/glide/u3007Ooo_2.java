// Stand-in for the scrambled Glide entry of the maker's build (not served): hands each call on to Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class u3007Ooo_2 {
    private final RequestManager manager;

    private u3007Ooo_2(RequestManager manager) {
        this.manager = manager;
    }

    public static u3007Ooo_2 〇oO00O(Context context) {
        return new u3007Ooo_2(Glide.with(context));
    }

    public Request 〇O8() {
        return new Request(manager.asDrawable());
    }

    public Request 〇oO00O(String path) {
        return new Request(manager.load(path));
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request o80(String path) {
            builder = builder.load(path);
            return this;
        }

        public Request 〇〇0〇88(int resId) {
            builder = builder.load(resId);
            return this;
        }

        public void OO0O(ImageView view) {
            builder.into(view);
        }
    }
}
