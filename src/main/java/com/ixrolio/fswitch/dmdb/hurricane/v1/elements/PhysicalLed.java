package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

import java.awt.Image;
import java.awt.Rectangle;

/**
 * PhysicalLed
 */
public class PhysicalLed {

    /** the image */
    public Image _image;
 
    /** the rectangle */
    public Rectangle _rect;

    /**
     * the constructor
     */
    public PhysicalLed(Image im, Rectangle rec) {
	// Keeps the given image and rectangle references to repaint this LED.
	_image = im;
	_rect = rec;
    }
}
