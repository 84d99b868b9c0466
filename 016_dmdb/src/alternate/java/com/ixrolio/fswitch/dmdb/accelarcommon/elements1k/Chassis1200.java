/*
 * Supplies a chassis front bitmap with two child types, Card and PowerSupply. Eight card slots and
 * two power supply slots are returned by getChildPos according to the child type. Power supplies
 * then get their concrete subclass from discoverChildSubClass, and every other child type uses the
 * inherited choice.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Chassis1200 extends Chassis
{
   final Class[] _Children = new Class[] {
      cardClass == null ? (cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass,
      powerSupplyClass == null ? (powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerSupply")) : powerSupplyClass
   };

   /**
    * Eight card slots at x 183, stepping down about 50 pixels each.
    */
   static final int[][] _CardPos = {
      {183,43},
      {183,93},
      {183,143},
      {183,193},
      {183,243},
      {183,293},
      {183,343},
      {183,395},
   };

   /**
    * Two power supply slots near the left edge, one above the other.
    */
   static final int[][] _PSPos = {
      {22,41},
      {22,243}
   };

   static final int[][] _PSIndex = {
      {1},
      {2}
   };

   public String getBitmap()
   {
      return "bay1200_front.gif";
   }

   public Class[] getChildren()
   {
      return _Children;
   }

   /**
    * Any child other than Card, PowerSupply included, gets the power supply positions.
    */
   public int[][] getChildPos(Class child)
   {
      return child == (cardClass == null ? (cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass) ? _CardPos : _PSPos;
   }

   static Class powerSupplyClass;

   /**
    * For power supplies, the subclass is chosen by discoverChildSubClass using the
    * rcChasPowerSupplyDetailType variable.
    */
   public Class[] getChildSubclass(Class child)
   {
      if(child == (powerSupplyClass==null?(powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerSupply")):powerSupplyClass))
         return ((PhysicalElement)this).discoverChildSubClass(child,"rcChasPowerSupplyDetailType");
      else
         return super.getChildSubclass(child);
   }
}
