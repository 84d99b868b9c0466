/*
 * Draws an SFP port. The static block loads an empty-slot image and an unsupported-module image
 * once, when the class loads, and each falls back to null on its own if loading fails. The static
 * getters hand these images to callers, and the port polls only rcPortType as its status variable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;

//
// This class represent either a 1000baseSX or 1000baseLX port module.
//
public class PortSfpGbic extends PortRj45 {

   static java.awt.Image _imageEmptyConnector;
   static java.awt.Image _imageAlternateConnector;
   static String[] _StatusVar;

   static {
      // Separate try blocks mean a failure loading one image leaves the other one loaded.
      try {
         _imageEmptyConnector = Discover.getInstance().getImage("a2k_sfp_empty.gif");
      }
      catch (java.io.IOException ioException) {
         _imageEmptyConnector = null;
      }

      try {
         _imageAlternateConnector = Discover.getInstance().getImage("a2k_sfp_unsupported.gif");
      }
      catch (java.io.IOException ioException) {
         _imageAlternateConnector = null;
      }

      _StatusVar = new String[] {"rcPortType"};
   }

   public static final java.awt.Image getEmptyImage() {
      return _imageEmptyConnector;
   }

   public static final java.awt.Image getAlternateImage() {
      return _imageAlternateConnector;
   }

   public String getBitmap() {
      return "a2k_sfp.gif";
   }

   public String[] getStatusVar() {
       return _StatusVar;
   }

}
