package services;

import android.media.AudioManager;

/**
 * The audio system services, set once the audio manager is known.
 */
public final class AudioServices
{
    public static AudioManager audioManager;
}
