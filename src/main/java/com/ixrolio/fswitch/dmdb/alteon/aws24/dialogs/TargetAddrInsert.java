/*
 * Insert form for a row whose first three columns are a name, a transport domain and a transport
 * address. The domain is shown as a read-only field with a fixed name and always sent as a fixed
 * OID. The address is typed as ip:port and packed into six bytes. insert() turns each column into
 * an SNMP value, builds the row index from the leading index columns, and hands the PDU and index
 * to the stored table's insert2.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class TargetAddrInsert extends EMSInsertForm {
  static final int NAME = 0;
  static final int TDOMAIN = 1;
  static final int TADDRESS = 2;
  
  static ResourceBundle _resources = ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
 
  /**
   * Kept so insert() can hand the finished PDU to insert2.
   */
  protected EditTable _table;
  /**
   * Display text only; the value sent for this column is the OID in insert().
   */
  String tDomain; 
  public TargetAddrInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
   _table = table;
   tDomain = "snmpUDPDomain";
  }

  protected JComponent buildComponent(String mibVar, MibNode mibNode, int index) {
    JComponent c = super.buildComponent(mibVar, mibNode, index);  
    // The superclass component is built for every column but thrown away for TDOMAIN, which gets a
    // non-editable text field instead.
    if(index == NAME ) {
      return c;
    }else if(index == TDOMAIN){
      JTextField tdomain = new JTextField(tDomain);  
      tdomain.setEditable(false);
      return tdomain;
    }else{
      return c;
    }
  }

  protected void insert() throws SnmpException, Exception {
    SnmpVar[] values = new SnmpVar[_mibNodes.length];
    
    for(int i = 0; i < _mibNodes.length; ++i) {
      //skip fields that are neither index nor enabled
      if(!_mibNodes[i].isIndex() && !_values[i].isEnabled()) {
        continue;
      }

      // Empty text is refused with the column's label in the message; any other text is ignored
      // and the fixed OID is sent.
      if(i == TDOMAIN){
        String text = getComponentText(i);
        if(text!=null && text.equals("")) {
          //need a new one
          _values[i].requestFocusInWindow();
          Object[] arguments = new Object[1];
          arguments[0] = _labels[i].getText();
          String message 
            = MessageFormat.format(_resources.getString("UsmInsert 5"), arguments); 
          throw new SnmpException(message);
        }
        values[i] = new SnmpOID(SnmpOID.stringToOid(".1.3.6.1.6.1.1"));
      }else if(i == TADDRESS){
        String text = getComponentText(i); 
        if(text!=null && text.equals("")) {
           //need a new one
           _values[i].requestFocusInWindow();
           Object[] arguments = new Object[1];
           arguments[0] = _labels[i].getText();
           String message 
             = MessageFormat.format(_resources.getString("UsmInsert 5"), arguments); 
           throw new SnmpException(message);
         }

        //need to wrap ip with udp port
        int loc = text.indexOf(':');
        if(loc == -1) {
          _values[i].requestFocusInWindow();
          Object[] arguments = new Object[1];
          arguments[0] = _labels[i].getText();
          String message = MessageFormat.format(_resources.getString("TargetAddrInsert 1"), arguments);
          throw new SnmpException(message);
        }

        String ip = text.substring(0, loc);
        String udpPort = text.substring(loc+1, text.length());   
        // Only the first four bytes of the parsed address are copied, so the result must hold at
        // least four.
        byte[] byIp = SnmpIpAddress.parse(ip); 
        byte[] byUdpport = new byte[2];      
        // A port that is not a number from 0 to 65535 is refused like a missing colon.
        int udpport = -1;
        try {
          udpport = Integer.parseInt(udpPort);
        } catch(NumberFormatException ex) {
          udpport = -1;
        }
        if(udpport < 0 || udpport > 65535) {
          _values[i].requestFocusInWindow();
          Object[] arguments = new Object[1];
          arguments[0] = _labels[i].getText();
          String message = MessageFormat.format(_resources.getString("TargetAddrInsert 1"), arguments);
          throw new SnmpException(message);
        }
        byUdpport[0] = (byte)(udpport >> 8);          
        byUdpport[1] = (byte)(udpport & 0xff);
        byte[] tAddress = new byte[6];
        System.arraycopy(byIp, 0, tAddress, 0, 4);
        System.arraycopy(byUdpport, 0, tAddress, 4, 2);
        SnmpVar snmpStr =  new SnmpString(tAddress);
        values[i] = snmpStr;
      }else{
        try {
          values[i] = getComponentValue(i);
        } catch(SnmpException ex) {
          //if no specific value entered and it is not index var
          String text = getComponentText(i);
          // Null text also rethrows, since only exactly empty text counts as no entry.
          if(text==null || !text.equals("") || _mibNodes[i].isIndex()) {
            _values[i].requestFocusInWindow(); //focus on the offending field
            throw (SnmpException)ex.fillInStackTrace();
          } else { 
            values[i] = null;
          }
        }
      }
    }

    //figure out index
    int i = 0;
    // Index columns are the leading run whose node isIndex; the first non-index column ends it. A
    // string counts one int per byte and an integer counts one, so a two-byte string index plus an
    // integer index gives size 3; any other type is refused.
    int indexSize = 0;
    for(; i < _mibNodes.length && _mibNodes[i].isIndex(); ++i) {
      if (values[i] instanceof SnmpString) {
        indexSize += ((SnmpString)values[i]).getValue().length;
      } else if(values[i] instanceof SnmpInt) {
        ++indexSize;
      } else {
        Object[] arguments = new Object[1];
        arguments[0] = values[i];
        String message 
            = MessageFormat.format(_resources.getString("UsmInsert 8"), arguments); 
        throw new SnmpException(message);
      }
    }
    int[] index = new int[indexSize];
    indexSize = 0;
    // The second pass reads the fields again and masks each byte with 0xFF, so byte 0xC8 goes into
    // the index as 200.
    for(int j = 0; j < i; ++j) {
      SnmpVar v = getComponentValue(j);
      if (v instanceof SnmpString) {
        byte[] b = ((SnmpString)v).getValue();
        for(int k = 0; k < b.length; ++k) {
          index[indexSize++] = b[k] & 0xFF;
        }
      } else { 
          index[indexSize++] = ((SnmpInt)v).getValue();
        }
      }
    _table.insert2(buildInsertPDU(index, values), index);
  }
}
