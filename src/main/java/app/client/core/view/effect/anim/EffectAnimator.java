package app.client.core.view.effect.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** The floating text's animation: it rises and fades out, then the end action runs. */
public class EffectAnimator {
    public void start(View target, final Runnable end) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "translationY", target.getY(), target.getY() - 120),
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f));
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        set.start();
    }
}
