/*
 * Provides the insert form for route-policy rows. Fields whose names end in a prefix-list, AS-path
 * or community variable get a "..." button that opens a shared IdNameListEditor, and
 * idNameListEditorCB writes the chosen names back into that field. The BGP parts (AS-path,
 * community and enum radio panels) only switch on when the table has rcIpRoutePolicySetAsPath.
 * Leaving the Id field sends an SNMP GetNext that fills in the Name field. Insert requires a name,
 * and the BGP MatchCommunityExact option asks for confirmation first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class IpRoutePolicyInsert extends InsertForm implements ActionListener, IdNameListEditorIf {
  /**
   * Static, so each new form overwrites these indices for every instance.
   */
  static int _Name;
  static int _Protocol;
  static int _SetInjectNetList;
  /**
   * Holds the form index of each IpRoutePolicyTable._PrefixVars entry, filled by buildComponent,
   * and parallel to the _mPrefixVars buttons.
   */
  int []            _prefixVarInx;
  JButton []        _mPrefixVars;
  IdNameListEditor  _ePrefix;
  IdNameList        _prefixNameList;
  
  // BGP
  boolean _bgp  = false;
  String [] _BgpAsPathVars = {"rcIpRoutePolicyMatchAsPath", 
                              "rcIpRoutePolicySetAsPath", };
  String [] _BgpAsPathTitles = {"MatchAsPath",
                               "SetAsPath", };
  
  int []            _bgpAsPathInx;
  JButton []        _mBgpAsPathVars;
  String [] _BgpCommVars = {"rcIpRoutePolicyMatchCommunity",
                            "rcIpRoutePolicySetCommunityNumber", };
  String [] _BgpCommTitles = {"MatchCommunity",
                             "SetCommunityNumber", };
  int []            _bgpCommInx;
  JButton []        _mBgpCommVars;
  IdNameListEditor  _eAsPath;
  IdNameList        _asPathIdList;
  IdNameListEditor  _eCommunity;
  IdNameList        _communityIdList;
  /**
   * Matched by name suffix in buildComponent. The position matters: actionPerformed reads index 0
   * as MatchCommunityExact.
   */
  String [] _BgpEnumVars = {"rcIpRoutePolicyMatchCommunityExact",
                            "rcIpRoutePolicySetAsPathMode",
                            "rcIpRoutePolicySetAutomaticTag",
                            "rcIpRoutePolicySetCommunityMode",
                            "rcIpRoutePolicySetOrigin",
                            "rcIpRoutePolicySetMetricType", };
  
  int []            _bgpEnumInx;
  JPanel            []_bgpEnumPan;
  RadioButtonPanel  []_bgpEnumRPan;
  int              _MatchInterface;
  int              _SetMetricType;

  public IpRoutePolicyInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
    _Name = getVarIndex("rcIpRoutePolicyName");
    _Protocol = getVarIndex("rcIpRoutePolicyMatchProtocol");
    _ePrefix = null;
    _prefixNameList = ((IpRoutePolicyTable)table).getIdNameList();
    _SetInjectNetList = getVarIndex("rcIpRoutePolicySetInjectNetList");

    _prefixVarInx = new int[IpRoutePolicyTable._PrefixVars.length];
    _mPrefixVars = new JButton[IpRoutePolicyTable._PrefixVars.length];
    
    // getVarIndex gives -1 for a variable the table lacks, which is tested here and for SetAsPath
    // below.
    int protoInx = getVarIndex("rcIpRoutePolicyMatchProtocol");
    if (protoInx != -1) {
      setEnumGrid(protoInx, 5);
    }
    
    if (getVarIndex("rcIpRoutePolicySetAsPath") != -1) {
      // BGP
      _bgp = true;
      int spref = getVarIndex("rcIpRoutePolicySetRoutePreference");
      // Uses the SetRoutePreference index as the left-side control count, which moves that control
      // and those after it to the right column.
      setLeftSideCtrlCount(spref);  // set preference to right side
      _bgpAsPathInx = new int[_BgpAsPathVars.length];
      _mBgpAsPathVars = new JButton[_BgpAsPathVars.length];
      _bgpCommInx = new int[_BgpCommVars.length];
      _mBgpCommVars = new JButton[_BgpCommVars.length];
      _eAsPath = null;
      _eCommunity = null;
      _asPathIdList = ((IpRoutePolicyTable)table).getAsPathIdNameList();
      _communityIdList = ((IpRoutePolicyTable)table).getCommunityIdNameList();
      
      _bgpEnumInx = new int[_BgpEnumVars.length];
      _bgpEnumPan = new JPanel[_BgpEnumVars.length];
      _bgpEnumRPan = new RadioButtonPanel[_BgpEnumVars.length];
      _MatchInterface = getVarIndex("rcIpRoutePolicyMatchInterface");
      _SetMetricType = getVarIndex("rcIpRoutePolicySetMetricType");
      }
  }

  /**
   * Hooks a focus listener onto the Id control after the superclass has built it. When the control
   * is wrapped in a FieldPanel, the listener goes on the inner field, because PolicyNameListener
   * casts the event source to JTextField. For BGP it then preselects each enum radio panel whose
   * MIB node has a default other than -1.
   */
  protected void build() {
    super.build();
    int id = getVarIndex("rcIpRoutePolicyId");
    
    if (this._values[id] instanceof FieldPanel) {
      ((FieldPanel)this._values[id]).getField().addFocusListener(new PolicyNameListener(this, id, _Name));
    }
    else {
      this._values[id].addFocusListener(new PolicyNameListener(this, id, _Name));
    }
    
    if (_bgp) {
      int dval;
      for (int cnt = 0; cnt < _BgpEnumVars.length; ++cnt) {
        dval = _mibNodes[_bgpEnumInx[cnt]].getDefaultInt();
        if (dval != -1) {
          setGroupButtonPanel (_bgpEnumRPan[cnt], _mibNodes[_bgpEnumInx[cnt]].getEnums(), dval);
        }
      }
    }
  }

  /**
   * Picks a component for each MIB variable by name suffix. Prefix variables come first, then the
   * BGP AS-path, community and enum variables, and anything else goes to the superclass. Each
   * match records inx so later callbacks can map a button or field back to its variable.
   */
  public JComponent buildComponent(String name, MibNode node, int inx) {
    // check as a prefix
    int cnt;
    for(cnt = 0; cnt < _prefixVarInx.length; ++cnt) {
      if(name.endsWith(IpRoutePolicyTable._PrefixVars[cnt])) {
        _prefixVarInx[cnt] = inx;
        _mPrefixVars[cnt] = new JButton("...");
        _mPrefixVars[cnt].setMargin(Util.getNoBorder());
        _mPrefixVars[cnt].addActionListener(this);
        
        String status = null;
        FieldPanel fp;
        // Only the MatchInterface prefix field gets the "(RIP Routes only)" hint after its button.
        if (inx == _MatchInterface) {
          status = "  (RIP Routes only)";
          fp = new FieldPanel(25, _mPrefixVars[cnt], status);
        }  
        else { 
          fp = new FieldPanel(25, _mPrefixVars[cnt]);
        }  
        return fp;
      }
    }
    if (_bgp) {
      for(cnt = 0; cnt < _bgpAsPathInx.length; ++cnt) {
        if(name.endsWith(_BgpAsPathVars[cnt])) {
          _bgpAsPathInx[cnt] = inx;
          _mBgpAsPathVars[cnt] = new JButton("...");
          _mBgpAsPathVars[cnt].setMargin(Util.getNoBorder());
          _mBgpAsPathVars[cnt].addActionListener(this);
          FieldPanel fp = new FieldPanel(25, _mBgpAsPathVars[cnt], "  (BGP only)");
          return fp;
        }
      }
      for(cnt = 0; cnt < _bgpCommInx.length; ++cnt) {
        if(name.endsWith(_BgpCommVars[cnt])) {
          _bgpCommInx[cnt] = inx;
          _mBgpCommVars[cnt] = new JButton("...");
          _mBgpCommVars[cnt].setMargin(Util.getNoBorder());
          _mBgpCommVars[cnt].addActionListener(this);
          FieldPanel fp = new FieldPanel(25, _mBgpCommVars[cnt], "  (BGP only)");
          return fp;
        }
      }
      
      for(cnt = 0; cnt < _BgpEnumVars.length; ++cnt) {
        if(name.endsWith(_BgpEnumVars[cnt])) {
          _bgpEnumInx[cnt] = inx;
          // Relies on the superclass building a RadioButtonPanel for these enum variables. It is
          // kept in _bgpEnumRPan so getComponentValue can read the selection, while the wrapping
          // panel adds the hint label.
          _bgpEnumRPan[cnt] = (RadioButtonPanel)super.buildComponent(name, node, inx);
          _bgpEnumPan[cnt] = new JPanel();
          _bgpEnumPan[cnt].add(_bgpEnumRPan[cnt]);
          if (inx == _SetMetricType) 
             _bgpEnumPan[cnt].add(new JLabel("(OSPF Redistribute only)"));
          else
             _bgpEnumPan[cnt].add(new JLabel("(BGP only)"));

          return  _bgpEnumPan[cnt];
        }
      }
    }
    return super.buildComponent(name, node, inx);
  }

  /**
   * For BGP enum fields, converts the selected radio position into the MIB enum value. For
   * example, if position 1 is selected, the result is SnmpInt(enums[1].getValue()). Every other
   * index is left to the superclass.
   */
  protected SnmpVar getComponentValue(int inx) throws NumberFormatException, SnmpException {
    if (_bgp) {
      for (int cnt = 0; cnt < _bgpEnumRPan.length; ++cnt) {
         if (inx == _bgpEnumInx[cnt]) {
           int j = _bgpEnumRPan[cnt].getSelected();
           MibEnum [] enums = _mibNodes[inx].getEnums();
           return new SnmpInt(enums[j].getValue());
         }
       }
    }

    return super.getComponentValue(inx);
  }
  
  /**
   * Called by an editor with the selected row indices. context is the FieldPanel given to
   * setContext in actionPerformed. It is matched by identity against the prefix, AS-path and then
   * community fields to choose which list the indices refer to.
   */
  public void idNameListEditorCB(int[] selIndices, Object context) {
    // Null or empty selection clears the field.
    if (selIndices == null || selIndices.length == 0) {
      ((FieldPanel)context).setText(new String(""));
      return;
    }
    int cnt;
    for( cnt = 0; cnt < _prefixVarInx.length; ++cnt) {
      if((FieldPanel)context == (FieldPanel)getComponentAt(_prefixVarInx[cnt])) {
        IdName [] data = _prefixNameList.getIdNames();
        // Joins the chosen names with commas. With names A, B, C and selIndices {0, 2}, the text
        // becomes "A,C".
        String namesList = new String(data[selIndices[0]]._name);
        for(int cnt1 = 1; cnt1 < selIndices.length; ++cnt1) {
          IdName newData = data[selIndices[cnt1]];
          namesList += "," + newData._name;
        }
        ((FieldPanel)context).setText(namesList);
        return;
      }
    }
    
    if ( !_bgp)
      return;
    
    for( cnt = 0; cnt < _bgpAsPathInx.length; ++cnt) {
      if((FieldPanel)context == (FieldPanel)getComponentAt(_bgpAsPathInx[cnt])) {
        IdName [] data = _asPathIdList.getIdNames();
        String namesList = new String(data[selIndices[0]]._name);
        for(int cnt1 = 1; cnt1 < selIndices.length; ++cnt1) {
          IdName newData = data[selIndices[cnt1]];
          namesList += "," + newData._name;
        }
        ((FieldPanel)context).setText(namesList);
        return;
      }
    }
    
    for( cnt = 0; cnt < _bgpCommInx.length; ++cnt) {
      if((FieldPanel)context == (FieldPanel)getComponentAt(_bgpCommInx[cnt])) {
        IdName [] data = _communityIdList.getIdNames();
        String namesList = new String(data[selIndices[0]]._name);
        for(int cnt1 = 1; cnt1 < selIndices.length; ++cnt1) {
          IdName newData = data[selIndices[cnt1]];
          namesList += "," + newData._name;
        }
        ((FieldPanel)context).setText(namesList);
        return;
      }
    }
  }

  /**
   * Asks the table to reload its lists.
   */
  public void refreshIdNameListCB() {
    _table.reloadIdNameListData();
  }
  
  /**
   * Takes fresh lists from the table and pushes them into any editors already created. Editors not
   * yet opened pick up the new list when they are first built.
   */
  public void updateIdNameList() {
    _prefixNameList = ((IpRoutePolicyTable)_table).getIdNameList();
    if(_ePrefix != null) {
      _ePrefix.updateDataList(_prefixNameList);
    }
    
    if (_bgp) {
      
      _asPathIdList = ((IpRoutePolicyTable)_table).getAsPathIdNameList();
      if(_eAsPath != null) {
        _eAsPath.updateDataList(_asPathIdList);
      }
      
      _communityIdList = ((IpRoutePolicyTable)_table).getCommunityIdNameList();
      if(_eCommunity != null) {
        _eCommunity.updateDataList(_communityIdList);
      }
    }
  }

  /**
   * An empty Name stops the insert with an SnmpException before the superclass sends anything.
   */
  public void insert() throws SnmpException, Exception {
    String name = getComponentText(_Name);
    if(name.length() == 0) {
      throw new SnmpException ("Name is required.");
    }
    super.insert();
  }

  /**
   * Handles prefix "..." buttons first, then the 'I' and 'C' action commands, then the BGP AS-path
   * and community buttons. Anything unmatched goes to the superclass. Each editor is created once,
   * reused for every field of its kind, and retargeted with a title, context and current text
   * before being shown.
   */
  public void actionPerformed(ActionEvent event) {
    // check DBox prefix button
    JComponent source = (JButton)event.getSource();
    
    int inx = -1;
    String title = "";
    boolean multi = true;
    for(int i = 0; i < _prefixVarInx.length; ++i) {
      if(source == _mPrefixVars[i]) {
        inx = _prefixVarInx[i];
        title = IpRoutePolicyTable._PrefixVars[i];
        break;
      }
    }
    
    if(inx != -1) {
      // The SetInjectNetList field allows a single selection; other prefix fields allow several.
      if (inx == _SetInjectNetList)
        multi = false;
      if(_ePrefix == null) {
        _ePrefix = new IdNameListEditor((JFrame)_parent.getParent(), _prefixNameList, 2);
        _ePrefix.setTarget(this);
      }
      
      _ePrefix.setTitle(title);
      _ePrefix.setListSelectionMode(multi);
      _ePrefix.setContext(getComponentAt(inx));
      _ePrefix.setSelected(((FieldPanel)getComponentAt(inx)).getText());
      SwingUtilities.convertPointToScreen(new Point(0,0), source);
      // Places the editor at the button's right edge, through DialogUtil.getPointOnScreen with the
      // editor's size.
      _ePrefix.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(), 0),
          source,  _ePrefix.getSize()));
      _ePrefix.setVisible(true);
      _ePrefix.toFront();
      return;
    }
      
    // Only the first character of the action command is tested. A BGP "..." button gives '.',
    // which matches neither branch and so reaches the AS-path and community checks below.
    char but = ((JButton)event.getSource()).getActionCommand().charAt(0);
    if(but == 'I') {
      if ( _bgp )   {
         try {
           // Index 0 is MatchCommunityExact. When its value is 1, the user must confirm. Answering
           // anything but Yes returns before super.actionPerformed, so the insert is not carried
           // out. On an SnmpException the prompt is skipped and processing continues.
           int j = ((SnmpInt)getComponentValue(_bgpEnumInx[0])).getValue();
           if (j == 1)
            if (JOptionPane.showConfirmDialog(
             (JFrame)SwingUtilities.windowForComponent(_parent), 
             "Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you want to continue?",
             DeviceManager._AppName, 
             JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
              return;
         } catch (SnmpException e) {
         }
      }
      }
    else if(but == 'C') {
      // dispose any lists
      if(_ePrefix != null) {
        // Each editor is disposed before the superclass handles the 'C' action.
        _ePrefix.dispose();
      }
      
      if (_bgp) {
        if(_eAsPath != null) {
          _eAsPath.dispose();
        }
        if(_eCommunity != null) {
          _eCommunity.dispose();
        }
      }
      super.actionPerformed(event);
      return;
    }
    
    // Without BGP there are no further buttons to check, so 'I' and anything else go straight to
    // the superclass.
    if ( !_bgp ) {
      super.actionPerformed(event);
      return;
    }
    
    // check BGP ASPATH button
    inx = -1;
    int cnt;
    for(cnt = 0; cnt < _bgpAsPathInx.length; ++cnt) {
      if(source == _mBgpAsPathVars[cnt]) {
        inx = _bgpAsPathInx[cnt];
        title = _BgpAsPathTitles[cnt];
        break;
      }
    }
    
    if(inx != -1) {
      if(_eAsPath == null) {
        _eAsPath = new IdNameListEditor((JFrame)_parent.getParent(), _asPathIdList, 2);
        _eAsPath.setTarget(this);
      }
      
      _eAsPath.setTitle(title);
      // AS-path fields always allow multiple selection.
      _eAsPath.setListSelectionMode(true);
      _eAsPath.setContext(getComponentAt(inx));
      _eAsPath.setSelected(((FieldPanel)getComponentAt(inx)).getText());
      SwingUtilities.convertPointToScreen(new Point(0,0), source);
      _eAsPath.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(), 0),
          source,  _eAsPath.getSize()));
      _eAsPath.setVisible(true);
      _eAsPath.toFront();
      return;
    }
    
    // check BGP COMMUNITY button
    inx = -1;
    for(cnt = 0; cnt < _bgpCommInx.length; ++cnt) {
      if(source == _mBgpCommVars[cnt]) {
        inx = _bgpCommInx[cnt];
        title = _BgpCommTitles[cnt];
        break;
      }
    }
    
    if(inx != -1) {
      if(_eCommunity == null) {
        _eCommunity = new IdNameListEditor((JFrame)_parent.getParent(), _communityIdList, 2);
        _eCommunity.setTarget(this);
      }
      
      _eCommunity.setTitle(title);
      // multi is still true here, because the only path that sets it false returns earlier.
      _eCommunity.setListSelectionMode(multi);
      _eCommunity.setContext(getComponentAt(inx));
      _eCommunity.setSelected(((FieldPanel)getComponentAt(inx)).getText());
      SwingUtilities.convertPointToScreen(new Point(0,0), source);
      _eCommunity.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(), 0),
          source,  _eCommunity.getSize()));
      _eCommunity.setVisible(true);
      _eCommunity.toFront();
      return;
    }
    // Reached for 'I' under BGP and for unmatched commands.
    super.actionPerformed(event);
  }
  
  
/**
 * Focus listener on the Id field that looks up the name of the policy with that id and writes it
 * into the Name field.
 */
static class PolicyNameListener extends FocusAdapter {
  int _id;
  int _name;
  private final IpRoutePolicyInsert _form;
  
  public PolicyNameListener(IpRoutePolicyInsert parent, int id, int name) {
    _form = parent;
    _id = id;
    _name = name;
  }
  
  /**
   * Text that does not parse as an integer leaves the Name field unchanged. Otherwise the id is
   * appended to the rcIpRoutePolicyName OID of the first physical element and sent as a
   * single-variable request. If SnmpOID.startsWith reports no match between the requested and
   * returned OIDs, the row was not found and Name is cleared; otherwise Name gets the returned
   * string. SNMP errors leave the field as it was.
   */
  public void focusLost(FocusEvent event) {
    JTextField field = (JTextField)event.getSource();
    String str = field.getText();
    int id = 0;

    try {
      id = Integer.parseInt(str);
    } catch(NumberFormatException e) {
      return;
    }

    try {
      SnmpOID oid;
      SnmpPDU pdu;
      SnmpPDU rspPdu;
      
      // get name (GetNext request)
      pdu = new SnmpPDU((byte) -95, new Array(1));
      oid = new SnmpOID(DMMibNode.get("rcIpRoutePolicyName", ((DMPanel)_form.getTable()).getParent().getFirstPhysicalElement()).getOid(),
                        id);
      pdu.addNull(oid);
      rspPdu = _form.getSession().send(pdu);
      
      // A null response changes nothing.
      if(rspPdu != null) {
        int [] t = ((SnmpVarBind)rspPdu.getVariables().elementAt(0)).getOid().getValue();
        int [] t1 = oid.getValue();
        if(!SnmpOID.startsWith(t1, t)) {
          ((JTextField)_form.getComponentAt(_name)).setText("");
          return;
        }
        
        SnmpString s = (SnmpString)rspPdu.getVar(0);
        ((JTextField)_form.getComponentAt(_name)).setText(s.toString());
      }
    } catch(SnmpException se) {
      return;
    }
  }
}
  
}
