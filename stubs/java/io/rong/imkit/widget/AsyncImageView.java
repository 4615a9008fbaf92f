// Stand-in for RongCloud IMKit's AsyncImageView (io.rong.imkit.widget): an ImageView for avatars.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(Uri uri) {
        setImageURI(uri);
    }

    /** Shows the default picture, then the one at the url once loaded. */
    public void setAvatar(String url, int defaultResId) {
        setImageResource(defaultResId);
        if (url != null && !url.isEmpty()) {
            Glide.with(getContext()).load(url).apply(new RequestOptions().placeholder(defaultResId).error(defaultResId)).into(this);
        }
    }
}
