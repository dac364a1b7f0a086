/*
 * Robolectric tests press MainActivity's buttons and check both the drawable set on BG1 and which
 * recorded MediaPlayer is playing. The setup hooks log every player in creation order, so clips 0
 * to 2 assume the activity creates one player per button, in the order button1 to button3.
 */
package nmb.nydev.kiva_driven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void start() {
        // Gives every data source empty media info, so the shadow player accepts it instead of
        // failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Must be set before setupActivity so the activity's own players are captured; JUnit makes
        // a new test instance, and so a fresh list, per test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void click(int button, int background, int clip) {
        activity.findViewById(button).performClick();
        assertEquals(background, shadowOf(activity.findViewById(R.id.BG1).getBackground()).getCreatedFromResId());
        assertTrue(players.get(clip).isPlaying());
    }

    @Test
    public void loading() {
        click(R.id.button1, R.drawable.kivaplain, 0);
    }

    @Test
    public void henshinPausesLoading() {
        click(R.id.button1, R.drawable.kivaplain, 0);
        click(R.id.button2, R.drawable.kivared, 1);
        // Pressing button2 must have stopped clip 0.
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void speak() {
        click(R.id.button3, R.drawable.kivapurple, 2);
    }

    @Test
    public void recreateReleasesTheClips() {
        // Recreating also creates new players at index 3 onward, so only the first three are
        // checked.
        activity.recreate();
        // Idling runs the pending teardown, which must release each old player into END.
        shadowOf(activity.getMainLooper()).idle();
        for (int clip = 0; clip < 3; clip++)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(clip)).getState());
    }

    @Test
    public void privacyOpensThePolicyPage() {
        activity.findViewById(R.id.privacy).performClick();
        // Only the action is checked, not the page URI.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
