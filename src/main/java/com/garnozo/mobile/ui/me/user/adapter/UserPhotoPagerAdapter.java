/*
 * Pages through a list of UserPhoto entries, creating a plain ImageView for each page that loads
 * the photo URL and reports taps to an OnPhotoClickListener. instantiateItem adds each page to the
 * container and destroyItem removes it. The ImageView itself serves as the page key.
 */
package com.garnozo.mobile.ui.me.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garnozo.mobile.utils.ImageLoader;
import com.pelridor.xchat_core.user.bean.UserPhoto;

import java.util.ArrayList;

public class UserPhotoPagerAdapter extends PagerAdapter {

    private OnPhotoClickListener listener;
    private final Context context;
    /**
     * Elements are cast to UserPhoto when a page is created, and a null list yields zero pages.
     */
    private final ArrayList photos;

    public UserPhotoPagerAdapter(Context context, ArrayList photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        UserPhoto photo = (UserPhoto) photos.get(position);
        ImageLoader.loadImage(context, photo.getPhotoUrl(), imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No position is passed, so every page reports the same event.
                listener.onClick();
            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the same view it added to the container.
        return view == object;
    }

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        void onClick();
    }
}
