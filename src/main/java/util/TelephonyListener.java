/*
 * Turns each display info change into a network type code and passes it to the owner, which stores
 * it and forwards it to its callback.
 */
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells its owner whether LTE is shown as 5G non-standalone.
 */
public final class TelephonyListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener
{
    public final ConnectivityCallbackHolder owner;

    public TelephonyListener(ConnectivityCallbackHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo)
    {
        int type = displayInfo.getOverrideNetworkType();
        // NR_NSA or NR_ADVANCED gives 10. Any other override, NONE included, gives 5, whatever the
        // underlying network is.
        boolean nonStandalone = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        owner.updateNetworkType(nonStandalone ? 10 : 5);
    }
}
