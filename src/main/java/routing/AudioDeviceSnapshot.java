/*
 * Records a device's type and supported encodings. The constructor is private, so create is the
 * only way to build one, and it reads both values from the AudioDeviceInfo.
 */
package routing;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

/**
 * What the routed device can play: its type and encodings.
 */
public final class AudioDeviceSnapshot
{
    public final int type;
    public final int[] encodings;

    private AudioDeviceSnapshot(int type, int[] encodings)
    {
        this.type = type;
        this.encodings = encodings;
    }

    public static AudioDeviceSnapshot create(Context context, AudioAttributes attributes, AudioDeviceInfo device)
    {
        return new AudioDeviceSnapshot(device.getType(), device.getEncodings());
    }
}
