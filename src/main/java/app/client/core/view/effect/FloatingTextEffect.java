package app.client.core.view.effect;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.client.core.view.effect.anim.EffectAnimator;

/**
 * A floating-text effect (the "+1" of a praise): a text laid over the activity's content above an
 * anchor view, played by its animator and taken away when the animation ends.
 */
public class FloatingTextEffect {
    public final Activity activity;
    public final TextView textView;
    public final EffectAnimator animator;
    public final int offsetX;
    public final int offsetY;

    FloatingTextEffect(Builder builder) {
        activity = builder.activity;
        textView = new TextView(activity);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        textView.setTextSize(builder.textSize);
        animator = builder.animator;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
    }

    /** Lays the text over the activity's content, hidden until show. */
    public void attach() {
        textView.setVisibility(View.INVISIBLE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(textView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Places the text above the anchor, moved by the offsets, and plays the animation. */
    public void show(View anchor) {
        int[] anchorAt = new int[2];
        int[] contentAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        ((View) textView.getParent()).getLocationInWindow(contentAt);
        textView.setX(anchorAt[0] - contentAt[0] + offsetX);
        textView.setY(anchorAt[1] - contentAt[1] - offsetY);
        textView.setVisibility(View.VISIBLE);
        animator.start(textView, new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) textView.getParent()).removeView(textView);
            }
        });
    }

    public static class Builder {
        final Activity activity;
        String text = "";
        int textColor;
        int textSize;
        int offsetX;
        int offsetY;
        EffectAnimator animator;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setAnimator(EffectAnimator animator) {
            this.animator = animator;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public FloatingTextEffect build() {
            return new FloatingTextEffect(this);
        }
    }
}
