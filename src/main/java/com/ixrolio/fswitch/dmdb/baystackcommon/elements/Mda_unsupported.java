/*
 * Represents a module that is drawn but cannot be selected; it returns null, not empty arrays, for
 * children and positions.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_unsupported extends Mda {
    public boolean isSelectable() {
        return false;
    }

    public String getBitmap() {
        return "unsupportedmda.gif";
    }

    public int[][] getChildPos(Class childClass) {
        return null;
    }

    public Class[] getChildren() {
        return null;
    }
}
