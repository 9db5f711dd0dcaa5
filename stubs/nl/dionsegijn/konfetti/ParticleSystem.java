package nl.dionsegijn.konfetti;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.graphics.Paint;

import java.util.Random;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Stand-in for the confetti library's particle system: emits particles of the given colours,
 * shapes and sizes from a line, each moving in a direction within the given range at a speed within
 * the given range and falling, for its time to live (fading out if asked).
 */
public class ParticleSystem {

    private final KonfettiView view;
    private int[] colors = {0xffff0000};
    private double minAngle = 0;
    private double maxAngle = 359;
    private float minSpeed = 1f;
    private float maxSpeed = 1f;
    private boolean fadeOut;
    private long timeToLive = 2000L;
    private Shape[] shapes = {Shape.RECT};
    private Size[] sizes = {new Size(16, 5f)};
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;
    private int perSecond;
    private long emittingTime;
    private long startTime;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ParticleSystem(KonfettiView view) {
        this.view = view;
    }

    public ParticleSystem a(int[] colors) {
        this.colors = colors;
        return this;
    }

    /** Range of directions, in degrees. */
    public ParticleSystem a(double minAngle, double maxAngle) {
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    /** Range of speeds, in pixels a frame (of 16 ms). */
    public ParticleSystem a(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    /** Whether particles fade out as their time to live ends. */
    public ParticleSystem a(boolean fadeOut) {
        this.fadeOut = fadeOut;
        return this;
    }

    /** How long each particle lives, in ms. */
    public ParticleSystem a(long timeToLive) {
        this.timeToLive = timeToLive;
        return this;
    }

    public ParticleSystem a(Shape[] shapes) {
        this.shapes = shapes;
        return this;
    }

    public ParticleSystem a(Size[] sizes) {
        this.sizes = sizes;
        return this;
    }

    /** The rectangle particles are emitted from. */
    public ParticleSystem a(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        return this;
    }

    /** Starts emitting this many particles a second for this long (ms). */
    public void a(int particlesPerSecond, long emittingTime) {
        this.perSecond = particlesPerSecond;
        this.emittingTime = emittingTime;
        this.startTime = SystemClock.uptimeMillis();
        view.start(this);
    }

    /**
     * Draws every particle alive at {@code now}; false once emitting has ended and the last
     * particle has died. Particle i is born at i / perSecond seconds; its path comes from a random
     * generator seeded from i, so each frame draws it at the same place in its path.
     */
    boolean draw(Canvas canvas, long now) {
        long elapsed = now - startTime;
        if (elapsed > emittingTime + timeToLive) {
            return false;
        }
        float density = view.getResources().getDisplayMetrics().density;
        int born = (int) (Math.min(elapsed, emittingTime) * perSecond / 1000);
        for (int i = 0; i < born; i++) {
            long age = elapsed - i * 1000L / perSecond;
            if (age < 0 || age > timeToLive) {
                continue;
            }
            Random random = new Random(i * 0x9E3779B97F4A7C15L);
            double angle = Math.toRadians(minAngle + random.nextDouble() * (maxAngle - minAngle));
            float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
            float frames = age / 16f;
            float x = minX + random.nextFloat() * (maxX - minX) + (float) Math.cos(angle) * speed * frames;
            float y = minY + random.nextFloat() * (maxY - minY) + (float) Math.sin(angle) * speed * frames
                    + 0.01f * frames * frames;
            float side = sizes[i % sizes.length].getSizeInDp() * density;
            paint.setColor(colors[i % colors.length]);
            paint.setAlpha(fadeOut ? (int) (255 * (1f - (float) age / timeToLive)) : 255);
            // Particles are drawn flat and unrotated here, while the library spins each piece as
            // it falls.
            if (shapes[i % shapes.length] == Shape.CIRCLE) {
                canvas.drawCircle(x, y, side / 2, paint);
            } else {
                // The rectangle is half as tall as it is wide here, while the library's RECT is a
                // square of the particle's size.
                canvas.drawRect(x, y, x + side, y + side / 2, paint);
            }
        }
        return true;
    }
}
