/*
 * Insert form for SNMP target address rows that turns the user's text into the values a new row
 * needs. buildComponent replaces the domain column with a text field naming the UDP domain and
 * disables the read-only storage choice. insert validates each index or enabled column and always
 * writes the fixed UDP domain OID for column 1. It also packs column 2 into a six-byte address,
 * encodes the leading index columns as an integer index and hands the PDU and index to the table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class TargetAddrInsert extends InsertForm
{
   static final int NAME = 0;
   static final int TDOMAIN = 1;
   static final int TADDRESS = 2;
   static final int _readOnly = 2;
   protected EditTable _table;
   protected int _snmpUdpDomainOID[] = {1, 3, 6, 1, 6, 1, 1};
   /**
    * Static, so all instances share it; each constructor resets it.
    */
   static String tDomain;
   
   public TargetAddrInsert(InsertDialog id, EditTable et)
   {
      super(id, et);
      _table = et;
      tDomain = "snmpUDPDomain";
   }
   
   protected JComponent buildComponent(String name, MibNode node, int col)
   {
      JComponent component = super.buildComponent(name, node, col);
      // For the domain column, the component built by the base class is discarded.
      if(col == TDOMAIN)
         return new JTextField(tDomain);
      try
      {
         if(name.equalsIgnoreCase("snmpTargetAddrStorageType"))
         {
            int count = ((RadioButtonPanel)component).getComponentCount();
            for(int i1 = 0; i1 < count; i1++)
            {
               JToggleButton button = ((RadioButtonPanel)component).getButton(i1);
               if(button.getText().equalsIgnoreCase("readOnly"))
                  button.setEnabled(false);
            }
         
         }
      }
      catch(Exception exception) { }
      // Any exception while adjusting the storage buttons, such as a component that is not a radio
      // panel, is ignored, and the component is returned as built.
      return component;
   }
   protected void insert()
      throws SnmpException, Exception
   {
      SnmpVar vars[] = new SnmpVar[_mibNodes.length];
      for(int i = 0; i < _mibNodes.length; i++)
         if(_mibNodes[i].isIndex() || _values[i].isEnabled())
            if(i == 1)
            {
               String domainText = getComponentText(i);
               // Only the emptiness of the text is checked; the stored value is the fixed OID
               // whatever was typed.
               if(domainText != null && domainText.equals(""))
               {
                  _values[i].requestFocus();
                  throw new SnmpException((new StringBuffer()).append(_labels[i].getText()).append(" can not be blank").toString());
               }
               setUdpDomain(vars, i);
            } else if(i == 2)
            {
               String addressText = getComponentText(i);
               if(addressText != null && addressText.equals(""))
               {
                  _values[i].requestFocus();
                  throw new SnmpException((new StringBuffer()).append(_labels[i].getText()).append(" can not be blank").toString());
               }
               int colon = 0;
               if((colon = addressText.indexOf(':')) == -1)
               {
                  _values[i].requestFocus();
                  throw new SnmpException((new StringBuffer()).append(_labels[i].getText()).append(", use (ip address):(udp port) format").toString());
               }
               String host = addressText.substring(0, colon);
               String port = addressText.substring(colon + 1, addressText.length());
               // transport address: 4 bytes IP followed by 2 bytes UDP port
               byte ipBytes[] = SnmpIpAddress.parse(host);
               byte portBytes[] = new byte[2];
               // A non-numeric port throws NumberFormatException here, before the range check.
               int portNumber = Integer.parseInt(port);
               if(portNumber < 0 || portNumber > 65535)
               {
                  _values[i].requestFocus();
                  throw new SnmpException((new StringBuffer()).append(_labels[i].getText()).append(", udp port must be 0-65535").toString());
               }
               portBytes[0] = (byte)(portNumber >> 8);
               portBytes[1] = (byte)(portNumber & 0xff);
               byte address[] = new byte[6];
               // Copies the first four bytes of the parsed host, so the parse must yield at least
               // four.
               System.arraycopy(ipBytes, 0, address, 0, 4);
               System.arraycopy(portBytes, 0, address, 4, 2);
               vars[i] = new SnmpString(address);
            } else
            {
               try
               {
                  vars[i] = getComponentValue(i);
               }
               catch(SnmpException e)
               {
                  String text = getComponentText(i);
                  // An unreadable optional non-index field left blank is stored as null. Anything
                  // else refocuses the field and rethrows.
                  if(text != null && text.equals("") && !_mibNodes[i].isIndex())
                  {
                     vars[i] = null;
                  } else
                  {
                     _values[i].requestFocus();
                     throw (SnmpException)e.fillInStackTrace();
                  }
               }
            }
      int indexCount = 0;
      int indexLength = 0;
      // Index columns form the leading run. A string adds one sub-identifier per byte, an integer
      // adds one, and any other type is rejected.
      for(; indexCount < _mibNodes.length && _mibNodes[indexCount].isIndex(); indexCount++)
         if(vars[indexCount] instanceof SnmpString)
            indexLength += ((SnmpString)vars[indexCount]).getValue().length;
         else
         if(vars[indexCount] instanceof SnmpInt)
            indexLength++;
         else
            throw new SnmpException((new StringBuffer()).append("Bad index type: ").append(vars[indexCount]).toString());

      int index[] = new int[indexLength];
      int pos = 0;
      for(int col = 0; col < indexCount; col++)
      {
         // Values are read again from the components rather than taken from vars.
         SnmpVar value = getComponentValue(col);
         if(value instanceof SnmpString)
         {
            byte bytes[] = ((SnmpString)value).getValue();
            for(int j = 0; j < bytes.length; j++)
               index[pos++] = bytes[j] & 255;

         } else
         {
            index[pos++] = ((SnmpInt)value).getValue();
         }
      }
      _table.insert2(buildInsertPDU(index, vars), index);
   }

   private void setUdpDomain(SnmpVar vars[], int i)
   {
      vars[i] = new SnmpOID( _snmpUdpDomainOID);
   }

}
