/*
 * Models a card that, on each status poll, paints its LEDs, its ports and any MDA ports and LEDs
 * from the s5ChasBrdLeds octet string. It finds its MDA child's type and index in the static
 * arrays Chassis8010 fills during discovery. setStatus locates its own elements in the view's flat
 * element list once and keeps the offsets it found.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class MGCard extends PhysicalElement implements ActionListener
{
  static JPopupMenu _Menu;

  static String[] _StatusVar = new String[] { "s5ChasBrdLeds" };

  int _portElementOffset;

  int _ledElementOffset;

  int _mdaPortElementOffset;

  int _mdaLedElementOffset;

  public void actionPerformed(ActionEvent event)
  {
    getView().dialogAction(getEditDialog());
  }

  public String getBitmap()
  {
    return "bay8010_unsupportedcard.gif";
  }

  public int[] getChildIndex(Class subClass, int pos)
  {
    if (subClass == MGMda.class)
    {
      // The slot number counts from 1, while the chassis MDA arrays count from 0.
      return Chassis8010._MdaIndex[getIndex()[0] - 1];
    }
    return null;
  }

  public Class[] getChildSubclass(Class subClass)
  {
    if (subClass == MGMda.class)
    {
      Class[] result = new Class[1];
      int mdaType = Chassis8010._MdaType[getIndex()[0] - 1];
      // Type 0 means no MDA row was found for this slot, so the single entry stays null.
      if (mdaType != 0)
      {
        try
        {
          result[0] = Class.forName(subClass.getName() + "_" + mdaType);
        }
        catch (ClassNotFoundException ex)
        {
          result[0] = subClass;
        }
      }
      return result;
    }
    else
    {
      return null;
    }
  }

  public String getEditDialog()
  {
    return "editCard";
  }

  public JPopupMenu getMenu()
  {
    if (_Menu == null)
    {
      _Menu = buildStandardMenu(this);
    }
    return _Menu;
  }

  public String[] getStatusVar()
  {
    return _StatusVar;
  }

  public void setStatus(Array vbl, int group, PhysicalView view)
  {
    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(group);
    byte[] status = ((SnmpString) vb.getVar()).getValue();
    Array elements = getView().getElements();

    // Offsets are found on the first call and kept; if the card is not found, the offset stays 0
    // and the search is repeated on the next call.
    if (_portElementOffset == 0)
    {
      for (int i = 0; i < elements.size(); i++)
      {
        if (elements.elementAt(i) == this)
        {
          // The card's port elements are taken to follow the card itself in the view's list.
          _portElementOffset = i + 1;
          break;
        }
      }
      // The first Led whose parent is this card marks the start of its three LEDs.
      for (int i = _portElementOffset; i < elements.size(); i++)
      {
        PhysicalElement element = (PhysicalElement) elements.elementAt(i);

        if (element instanceof Led &&
          element.getParent() == this)
        {
          _ledElementOffset = i;
          break;
        }
      }

      // Only when the element 32 places after the first port is an MGMda does the card have MDA
      // ports, and they begin right after that MGMda.
      if (_portElementOffset != 0 && _portElementOffset + 32 < elements.size() &&
        (PhysicalElement) elements.elementAt(_portElementOffset + 32) instanceof MGMda)
      {
        _mdaPortElementOffset = _portElementOffset + 33;
      }
    }

    if (_portElementOffset == 0)
    {
      // Card not found among the view's elements
      return;
    }

    if (_ledElementOffset > 0)
    {
      // Byte 2 holds two LED codes, and the high half of byte 3 holds the third; 1 paints green, 2
      // yellow and anything else black.
      int[] ledHex = new int[3];
      ledHex[0] = status[2] >> 4;
      ledHex[1] = status[2] & 0x0f;
      ledHex[2] = status[3] >> 4;

      for (int i = 0; i < 3; i++)
      {
        PhysicalElement element = (PhysicalElement) elements
          .elementAt(_ledElementOffset + i);
        Color colour;

        if (ledHex[i] == 1)
        {
          colour = Color.green;
        }
        else if (ledHex[i] == 2)
        {
          colour = Color.yellow;
        }
        else
        {
          colour = Color.black;
        }
        getView().updateImage(element.getImage(), element.getRect(), colour);
      }
    }

    // Port status starts at byte 4, with one byte per port position.
    int lastByte = getChildPos(MGPort_1.class).length + 4;

    for (int i = 4, j = _portElementOffset; i < lastByte; i++, j++)
    {
      // A port gets the first status colour only when both bits of 0x88 are set, and the third
      // colour otherwise.
      Color colour = (status[i] & 0x88) == 0x88 ? StatusRule._Colors[0]
        : StatusRule._Colors[2];
      PhysicalElement element = (PhysicalElement) elements.elementAt(j);
      getView().updateImage(element.getImage(), element.getRect(), colour);
    }

    if (_mdaPortElementOffset != 0)
    {
      // MDA port data begins at byte 38 and packs two ports into every three bytes, so 6 bytes
      // give 4 ports.
      int mdaSize = ((status.length - 38) * 2 / 3);
      _mdaLedElementOffset = _mdaPortElementOffset + mdaSize;

      // k moves on every step while p moves only when an element is painted.
      for (int j = 0, k = 38, p = 0; p < mdaSize && k < status.length; j++, k++)
      {
        int statusNum = 0;
        boolean paint = true;

        // k advances with every step, and every third step paints no element.
        switch ((j + 1) % 3)
        {
          case 0:
            paint = false;
            break;
          case 1:
            statusNum = status[k];
            break;
          case 2:
            // The second port of a group takes 12 bits: all of byte k shifted left by 4, plus the
            // high half of byte k + 1.
            statusNum = status[k] << 4 | (status[k + 1] & 0xff) >> 4;
        }

        if (!paint)
        {
          continue;
        }
        Color colour = (statusNum & 0x88) == 0x88 ? StatusRule._Colors[0]
          : StatusRule._Colors[2];
        PhysicalElement element = (PhysicalElement) elements
          .elementAt(p + _mdaPortElementOffset);
        p++;
        getView().updateImage(element.getImage(), element.getRect(), colour);

       // Each MGPort_3 painted lowers the MDA port count and moves the LED start back by one.
       if( element instanceof MGPort_3 )
       {
         mdaSize--;
         _mdaLedElementOffset--;
       }
      }

      // The MDA LEDs take two codes per byte from byte 38 on, high half first, so 6 bytes give 12
      // LEDs.
      for (int j = 0, k = 38; j < (status.length - 38) * 2
        && k < status.length; j++)
      {
        int ledHex = 0;

        if (j % 2 == 0)
        {
          ledHex = status[k] >> 4;
        }
        else
        {
          ledHex = status[k] & 0x0f;
          k++;
        }

        PhysicalElement element = (PhysicalElement) elements
          .elementAt(_mdaLedElementOffset + j);
        Color colour;

        if (ledHex == 1)
        {
          colour = Color.green;
        }
        else if (ledHex == 2)
        {
          colour = Color.yellow;
        }
        else
        {
          colour = Color.black;
        }
        getView().updateImage(element.getImage(), element.getRect(), colour);
      }
    }
  }

  public String toString()
  {
    return new String("Card " + getIndex()[0]);
  }
}
