/*
 * Verifies that differing ring and notification volumes are reported as unlinked and are unchanged
 * by the check.
 */
package com.github.valvatro.android.utils.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.media.AudioManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric provides the application and the simulated audio service used here.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioUtilsTest {

    @Test
    public void separateVolumesAreNotLinkedAndAreRestored() {
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Distinct levels 3 and 2 make the streams differ; flag 0 shows no volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 2, 0);

        assertFalse(AudioUtils.areRingerAndNotificationVolumeLinked(audioManager));
        // Reading the volumes again after the check confirms it left them at 3 and 2.
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(2, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
    }
}
