package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * Marks cards that are only selectable on devices
 * that are not Marvin Gardens devices.
 */
public class Card_BW extends Card {

    /**
     * The card will not be selectable
     * on a Marvin Gardens device.
     */
    public boolean isSelectable() {
        // The device type is read on every call and not cached. This is the exact negation of
        // Card_MG, so a card is selectable under only one of the two.
        return !DmId.isMarvinGarden(Discover.getDeviceType());
    }

}
