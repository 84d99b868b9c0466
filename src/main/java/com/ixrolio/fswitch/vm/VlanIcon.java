/*
 * Draws a VLAN type image over a solid color: paintIcon passes the stored color to drawImage as
 * the background, so the image's transparent pixels show that color.
 */
package com.ixrolio.fswitch.vm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import javax.swing.ImageIcon;

public class VlanIcon extends ImageIcon implements Serializable {
   Color _color;

   public VlanIcon(Image image, Color color) {
      super(image);
      this._color = color;
   }

   public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
      g.drawImage(this.getImage(), x, y, this._color, c);
   }
}
