package nl.dionsegijn.konfetti;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the confetti library's view (the library is not served by any registry): it draws
 * the particle systems started on it until each has ended.
 */
public class KonfettiView extends View {

    private final List<ParticleSystem> systems = new ArrayList<>();

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new particle system that draws on this view once it is started. */
    public ParticleSystem a() {
        return new ParticleSystem(this);
    }

    void start(ParticleSystem system) {
        systems.add(system);
        invalidate();
    }

    /** The systems still emitting or with particles still falling. */
    public List<ParticleSystem> getActiveSystems() {
        return systems;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        for (int i = systems.size() - 1; i >= 0; i--) {
            if (!systems.get(i).draw(canvas, now)) {
                systems.remove(i);
            }
        }
        if (!systems.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
