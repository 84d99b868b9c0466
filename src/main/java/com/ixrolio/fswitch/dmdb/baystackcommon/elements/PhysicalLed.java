package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import java.awt.Image;
import java.awt.Rectangle;

/**
 * Pairs an LED image with its screen rectangle, keeping the same objects passed in.
 */
public class PhysicalLed {
    public Image _image;
    public Rectangle _rect;

    public PhysicalLed(final Image image, final Rectangle rect) {
        this._image = image;
        this._rect = rect;
    }
}
