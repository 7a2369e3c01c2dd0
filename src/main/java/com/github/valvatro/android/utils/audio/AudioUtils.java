/*
 * Static helper with no state that tests whether the device couples the ring and notification
 * stream volumes by writing, reading back, and then resetting them.
 */
package com.github.valvatro.android.utils.audio;

import android.media.AudioManager;

public final class AudioUtils {

    // Sets ring and notification volumes to different values and checks whether they influence each other;
    // the original volumes are restored afterwards.
    public static boolean areRingerAndNotificationVolumeLinked(AudioManager audioManager) {
        int currentRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        int currentNotificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);

        int maxRingVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        // Ring goes to its maximum and notification to 1, so a coupled pair should not be able to
        // hold both values.
        int someNotificationVolume = 1;

        // Flag 0 changes the volume without the system volume panel or a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, maxRingVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, someNotificationVolume, 0);

        int resultRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        int resultNotificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);

        audioManager.setStreamVolume(AudioManager.STREAM_RING, currentRingVolume, 0);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, currentNotificationVolume, 0);

        // With a ring maximum of 7, coupled streams read back ring 1, and 1 != 7 gives true;
        // independent streams read back 7 and 1, giving false.
        return resultRingVolume != maxRingVolume || resultNotificationVolume != someNotificationVolume;
    }
}
