/*
 * Opens the exercise detail screen with the plan's Squats exercise. It checks the toolbar title,
 * the description text, and that the image view ends up with a drawable.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailExerciseActivityTest {

    @Test
    public void showsTheExercisesNameDescriptionAndImage() throws Exception {
        // Workout 2 of the default plan begins with Squats.
        Exercise squats = DataLoader.loadDefaultPlan(RuntimeEnvironment.getApplication())
                .getWorkouts().get(2).getExercises().get(0);
        // The extra key is spelled out here rather than taken from a constant, so the screen must
        // read this exact key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailExerciseActivity.class)
                .putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_KEY", squats);
        DetailExerciseActivity activity = Robolectric.buildActivity(DetailExerciseActivity.class, intent).setup().get();

        assertEquals("Squats", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(squats.getDescription(), ((TextView) activity.findViewById(R.id.textViewDescription)).getText().toString());
        ImageView image = activity.findViewById(R.id.mCardImage);
        // Glide decodes off the main thread and posts the result back.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
    }
}
