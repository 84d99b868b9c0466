/*
 * Supplies a chassis front bitmap, Card as the only child type, and four fixed card slot positions
 * used for every child.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1250 extends Chassis
{
   static Class[] _Children = new Class[] {
      cardClass == null ? (cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass
   };

   /**
    * These are the same x,y values as the first four card slots of Chassis1200.
    */
   static int[][] _Pos = {
      {183,43},
      {183,93},
      {183,143},
      {183,193}
   };

   public String getBitmap()
   {
      return "bay1250_front.gif";
   }

   public Class[] getChildren()
   {
      return _Children;
   }

   public int[][] getChildPos(Class child)
   {
      return _Pos;
   }
}
