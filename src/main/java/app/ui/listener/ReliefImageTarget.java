/*
 * Acts as the Glide target for the home float image. Once the bitmap is ready it is set on the
 * fragment's float image, and only then is the tap handler attached, so the image is not clickable
 * before it has content. The ReliefInfo is kept so the tap handler can read it.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.model.ReliefInfo;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ReliefImageTarget extends SimpleTarget<Bitmap> {
        public final ReliefInfoCallback parent;
        public final ReliefInfo info;

        public ReliefImageTarget(ReliefInfoCallback parent, ReliefInfo info) {
            this.parent = parent;
            this.info = info;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            HomeFragment.getFloatImage(parent.homeFragment).setImageBitmap(resource);
            HomeFragment.getFloatImage(parent.homeFragment).setOnClickListener(new HomeReliefClickListener(this));
        }
    }
