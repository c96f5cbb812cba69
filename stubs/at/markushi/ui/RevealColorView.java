package at.markushi.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for markushi's RevealColorView, which no registry serves: a circle at (x, y) whose
 * radius grows from 0.
 */
public class RevealColorView extends View {

    private final Paint paint = new Paint();
    private float x, y, radius;

    public RevealColorView(Context context) {
        super(context);
    }

    public void reveal(int x, int y, int radius, Animator.AnimatorListener listener) {
        this.x = x;
        this.y = y;
        ValueAnimator animator = ValueAnimator.ofFloat(0, radius);
        animator.addUpdateListener(animation -> {
            this.radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(listener);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
