/*
 * Adds a tunnel row through a form that extends the base insert form with a local-address picker
 * and two IPv6 address fields. The local address field is a text panel with a "..." button that
 * opens a non-editable list of the device's IP addresses, each shown with its interface name;
 * picking one writes back only the address. Pressing the insert button turns the typed tunnel ID
 * into `_ifIndex` and calls `insert()`. The table's `insert` then calls `insertIpv6Addr`, which
 * uses that `_ifIndex` with the typed IPv6 address to index a SET for the address row. The extra
 * IPv6 components sit in arrays after the first `_base` slots, which belong to the base form's
 * variables.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpv6Address;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TunnelInetInsert extends InsertForm implements ActionListener, IdNameListEditorIf {

   /**
    * Added to the tunnel ID typed by the user to form `_ifIndex`, e.g. ID 3 gives 4354.
    */
   static final int    BASE_IFINDEX =  4351;

   /**
    * Index of the local address variable, used to fetch its component as the picker's context.
    */
   int _iLocalAddr;
   FieldPanel _pLocalAddr;
   JButton _bLocalAddr;
   /**
    * Created on the first button press and then reused; disposed when the form is cancelled or the
    * insert succeeds.
    */
   IdNameListEditor _eLocalAddr;
   IdNameList _lLocalAddr;

   /** Prefix of the IPv6 address MIB variable names, stripped for labels */
   static final String _IPv6AddrPre = "rc";

   /** IPv6 address variable names */
   static final String[] _IPv6AddrVar = {
      _IPv6AddrPre + "Ipv6AddressAddr",
      _IPv6AddrPre + "Ipv6AddressPrefixLength"
   };

   /**
    * Count of the base form's variables; the IPv6 components start at this index so their indices
    * passed to `buildComponent` do not collide with base ones.
    */
   int _base;

   int _iID = getVarIndex("tunnelInetConfigID");

   /**
    * Set only when the insert button is pressed, and read by `insertIpv6Addr`, so it must be
    * assigned before `insert()` runs.
    */
   int _ifIndex;

   /**
    * Sized `_base` plus the number of IPv6 variables; slots below `_base` stay null.
    */
   JComponent[] _ipv6Values;
   JLabel[] _ipv6Labels;
   MibNode[] _ipv6MibNodes;

   public TunnelInetInsert(InsertDialog ifd, EditTable parent) {
      super(ifd, parent);
      _iLocalAddr = getVarIndex("tunnelInetConfigLocalAddress");
      _lLocalAddr = genLocalAddrList();
      _base = _vars.length;         
   }

   /**
    * Loads address entries keyed by interface index, then renames each entry to "[interface name]
    * address", e.g. "[if1] a.b.c.d".
    */
   private IdNameList genLocalAddrList() {
      _lLocalAddr = new IdNameList(Discover.getSession(), "rcTblIpAddrSize", "rcIpAdEntIfIndex", "rcIpAdEntAddr", Discover.getRootElement().getPEInfo().getMibNodes());

      //prepend interface name to address
      IdName[] addr = _lLocalAddr.getIdNames();
      for(int i=0; i< addr.length; i++){
        addr[i]._name = "[" + Discover.getRoot().ifIndexToName(addr[i]._id) + "] " + addr[i]._name;
      }
      return _lLocalAddr;
   }

   /**
    * Any variable ending in "LocalAddress" gets a width-20 field panel with a "..." button instead
    * of the base component; that panel is later matched as the editor's context.
    */
   public JComponent buildComponent (String var, MibNode node, int index) {
      if(var.endsWith("LocalAddress")){
        _bLocalAddr = new JButton ("...");
        _bLocalAddr.setMargin(Util.getNoBorder());
        _bLocalAddr.addActionListener(this);
        _pLocalAddr = new FieldPanel(20, _bLocalAddr);
        return _pLocalAddr;
      }else{
        return super.buildComponent(var, node, index);
      }
   }

   /**
    * Only the first selected id is used, as an index into the current list; a null or empty
    * selection clears the field.
    */
   public void idNameListEditorCB(int[] ids, Object context) {
      if ((FieldPanel)context == _pLocalAddr) {
         if (ids == null || ids.length == 0) {
            ((FieldPanel)context).setText(new String(""));
            return;
         }
         IdName idnames[] = _lLocalAddr.getIdNames();

         //remove interface name from '[xxx] ipaddr'
         String str = new String(idnames[ids[0]]._name);
         // Keeps the text after the last space, so "[if1] a.b.c.d" becomes "a.b.c.d".
         String localAddr = str.substring(str.lastIndexOf(' ') + 1);
         ((FieldPanel)context).setText(localAddr);
      }
      else{
         super.idNameListEditorCB(ids, context);
      }
   }

   public void refreshIdNameListCB () {
      // Regenerates the list and, if the editor already exists, pushes the new data into it.
      _lLocalAddr = genLocalAddrList();
      if (_eLocalAddr != null)
         _eLocalAddr.updateDataList(_lLocalAddr);
   }

   public void updateIdNameList () {}

   /**
    * After the base form is built, adds the IPv6 rows into `_container2`: a name starting with '-'
    * becomes a separator titled by the rest of the name, and any other name becomes a MIB-backed
    * component.
    */
   protected void build () {
           super.build();
           // Build ipv6 components, labels
           _ipv6Labels = new JLabel[_IPv6AddrVar.length + _base];
           _ipv6Values = new JComponent[_IPv6AddrVar.length + _base];
           _ipv6MibNodes = new MibNode[_IPv6AddrVar.length + _base];

           for (int i = 0; i < _base; i++) {
              _ipv6Values[i] = null;
              _ipv6MibNodes[i] = null;
           }

           for (int i = _base; i < _ipv6Values.length; i++) {

              //Fill in the values for both labels and components.
              if (_IPv6AddrVar[i-_base].charAt(0) == '-') { // sep
                 if (_IPv6AddrVar[i-_base].length() > 1)
                    _ipv6Values[i] = new DialogSeparator(_IPv6AddrVar[i-_base].substring(1));
                 else
                    _ipv6Values[i] = new DialogSeparator();
              } else {
                 // get mib node and construct a component based on it...
                 _ipv6MibNodes[i] = DMMibNode.get(_IPv6AddrVar[i-_base], getParent().getFirstPhysicalElement());
                 _ipv6Values[i] = buildComponent(_IPv6AddrVar[i-_base], _ipv6MibNodes[i], i);
                 _isEditable = true;

                 //don't put in labels for checkbox, it has one.
                 if (!(_ipv6Values[i] instanceof JCheckBox)) {
                    // Strips the "rc" prefix, so "rcIpv6AddressAddr" is labelled
                    // "Ipv6AddressAddr:".
                    String strlabel = _IPv6AddrVar[i-_base].substring(_IPv6AddrPre.length());

                    _ipv6Labels[i] = new JLabel(strlabel + ":", JLabel.RIGHT);

                    // set the label's tool tip text to the allowed length range
                    if(_ipv6MibNodes[i].getType() == 4) {
                       if(_ipv6MibNodes[i].getHi() == 0) {
                          // No limit, don't set tool tip text
                       } else {
                          _ipv6Labels[i].setToolTipText(_ipv6MibNodes[i].getLo() + ".." + _ipv6MibNodes[i].getHi() + " characters");
                       }
                    }
                 }
              }
           }

           if (!_isEditable && _minWidth > 0) {
              if ((_values[0] instanceof JLabel))
                 ((JLabel)_values[0]).setText(fillingString.substring(0, _minWidth));
           }
           DialogUtil.buildPanel(_container2, _ipv6Labels, _ipv6Values, true);
        }

        /**
         * The index has 17 slots: `_ifIndex` followed by one sub-identifier per byte of the parsed
         * address.
         */
        public void insertIpv6Addr () {
           int[] oid = new int[17];
           int i = 0;

           try {
              oid[i++] = _ifIndex;

              SnmpIpv6Address addr = new SnmpIpv6Address(((JTextField)_ipv6Values[0+_base]).getText());
              byte[] addrBytes = ((SnmpString)addr).getValue();
              for (int j = 0; j < addrBytes.length; j++)
              {
                 // Masking makes each byte unsigned, so byte -1 becomes 255.
                 oid[i++] = addrBytes[j] & 0xff;
              }
              SnmpInt prefixLen = new SnmpInt(((FieldPanel)_ipv6Values[1+_base]).getInt());
              SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG,new Array(2));
              MibNode rowStatusNode = DMMibNode.get(_IPv6AddrPre + "Ipv6AddressRowStatus",getParent().getFirstPhysicalElement());

              // One SET carries the row status and the prefix length, both indexed by the same
              // suffix.
              pdu.addVar(new SnmpOID(rowStatusNode.getOid(),oid), new SnmpInt(4));
              pdu.addVar(new SnmpOID(_ipv6MibNodes[1+_base].getOid(),oid), prefixLen);
              this.getSession().send(pdu);
           }
           catch (Exception e) {
              // Errors are only printed, so the table's `insert` carries on without failing.
              System.out.println(e);
           }
        }

   /**
    * Sources are cast to `JButton`; the picker button is matched by identity, and other buttons by
    * the first letter of their action command.
    */
   public void actionPerformed(ActionEvent ae) {
      JButton source = (JButton)ae.getSource();

      int contextIndex = 0;
      String local = "";

      if (source == _bLocalAddr) { /* Button press */
         int dataIndex = _iLocalAddr;
         String title = "Tunnel: LocalAddress";

         if (_eLocalAddr == null) {
            // The form is the editor's target, so selections come back through
            // `idNameListEditorCB`.
            _eLocalAddr = new IdNameListEditor(_parent, _lLocalAddr, 2, false /* non editable */);
            _eLocalAddr.setTarget(this);
         }

         _eLocalAddr.setTitle(title);
         _eLocalAddr.setContext(getComponentAt(dataIndex));
         Point p = new Point(0,0);

         // Convert coordinate to screen coordinate using event source as reference...
         SwingUtilities.convertPointToScreen(p, source);
         // Places the editor at the button's right edge, adjusted by `DialogUtil` for the editor's
         // size.
         _eLocalAddr.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(), 0), source, _eLocalAddr.getSize()));

         _eLocalAddr.setVisible(true);
         _eLocalAddr.toFront();
      }
      else if (((JButton)ae.getSource()).getActionCommand().charAt(0) == 'C') {
         if (_eLocalAddr != null) {
            _eLocalAddr.dispose();
         }
         super.actionPerformed(ae);
      }
      else if (((JButton)ae.getSource()).getActionCommand().charAt(0) == 'I') {
         try {
           //combine tunnel ifIndex with base ifIndex
            _ifIndex = BASE_IFINDEX + Integer.parseInt(getComponentText(_iID));
            insert();
            if (_eLocalAddr != null) {
               _eLocalAddr.dispose();
            }
            _parent.dispose();
            dispose();
         } catch (SnmpVarBindException e) {
            // SNMP failures show a message and close this form, but `_parent` stays open.
            Util.errorMessage(formatSnmpVarBindExceptionMessage(e));
            dispose();
         } catch (SnmpException e) {
                    Util.errorMessage(formatSnmpExceptionMessage(e));                  
                    dispose();
                }
         catch (Exception e) {
            Util.errorMessage(_parent, e);
         }
      }
      else {
         super.actionPerformed(ae);    /* This calls our base class's action listener */
      }
   }
}
