/*
 * Shows the ACEs of one ACL with a Graph button and edit rules that depend on the ACL's type.
 * Column positions of the ACE fields are looked up by name in the constructor. The table model
 * then reads rcFilterAclType once from the device, using the ACL id taken from the last word of
 * the parent dialog title. isCellEditable and addEnumCellEditor both use that type: for type 2 the
 * redirect and DSCP-remark columns are read-only, and for any type other than 1 the "trustDscp"
 * action choice is grayed out and the "redirect" mode is left out of the combo. The Graph button
 * is enabled only while a row is selected, and it opens the ACE statistics graph for that row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.jnm.BitSetCellEditor;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.event.ListSelectionEvent;

public class AceCommonTable extends AceTable
{
    int _aceIdx;
    static final String _Labels[] = { "Graph..." };
    JButton _button[]= null;

    /**
     * Column positions of the ACE variables, resolved by name in the constructor; isCellEditable
     * and addEnumCellEditor compare cell columns against them.
     */
    int _action;
    int _remarkDscp;
    int _remarkPriority;
    int _redirectNextHop;
    int _redirectUnreach;
    int _mode;

   /**
    * The constructor.
    *
    * @param colNames  The table column names.
    * @param parent    The parent dialog.
    */
    public AceCommonTable( String[] colNames, DMDialog parent )
    {
        super( colNames, parent );

        _aceIdx = getVarIndex("rcFilterAceComnId");
        _mode = getVarIndex("rcFilterAceComnMode");
        _action = getVarIndex("rcFilterAceComnAction");
        _remarkDscp = getVarIndex("rcFilterAceComnRemarkDscp");
        _remarkPriority = getVarIndex("rcFilterAceComnRemarkDot1Priority");
        _redirectNextHop = getVarIndex("rcFilterAceComnRedirectNextHop");
        _redirectUnreach = getVarIndex("rcFilterAceComnRedirectUnreach");
    }

   /**
    * Called to build the buttons panel. This will be called by the build()
    * method of the parent class after the border and label are created,
    * but before the buttons are attached to the panel.
    */
    public void buildButtons()
    {
        _button = createCustomButtons(_Labels,this);
        super.buildButtons();
    }

   /**
    * Listens for changes to table selections and enabled buttions
    *
    * @param event  the list selection event.
    */
    public void valueChanged( ListSelectionEvent event )
    {
        // _button is only set once buildButtons has run, so selection events that arrive earlier
        // skip the enable step and go straight to the parent.
        if ( _button != null )
        {
            DefaultListSelectionModel m =
                (DefaultListSelectionModel)event.getSource();
            boolean val = ! m.isSelectionEmpty();
            _button[0].setEnabled( val );
        }

        super.valueChanged( event );
    }

    protected void build()
    {
        super.build();
    }

   /**
    * Called when a button is pressed; the Graph button opens the ACE graph.
    *
    * @param e Button Action Event.
    */
    public void actionPerformed( ActionEvent e )
    {
            // Any command whose first character is 'G' is handled as the Graph button; every other
            // command falls through to the parent handler at the end.
            String str = ((JButton)e.getSource()).getActionCommand();
            if ((str.charAt(0) == 'G'))
            {
 // Graph ACE statistics
            if ( _table.getSelectedRow() == -1 )
                return;
            Object inst = null;
            // The ACE ID shown in the title comes from the row's rcFilterAceComnId column, while
            // the graph dialog is keyed by the row's full index from getIndex.
            inst = getValueAt(_table.getSelectedRow(),_aceIdx);
            String aceId = inst.toString();
            int instance[] = getIndex(_table.getSelectedRow());
            String pageTitle = "  ACE ID "+ aceId ;
            DMDialog d = DialogListener.getInstance().dialogAction(
                          "graphAce", instance, null, getSession());
            if(d != null)
            {
                d.setTitle( Discover.getDeviceName() +
                        " - ACE Stat, " + pageTitle);
                // Places the graph dialog relative to the pressed button on screen, using the
                // dialog's own size.
                d.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),
                               (JButton)e.getSource(), d.getSize()));
            }
            // Returning here keeps the Graph press from also reaching the parent handler.
            return;
            }
        super.actionPerformed( e );
    }

   /**
     * Called to create the table.
     */
    protected KTableModel createTableModel()
    {
        return new AceTableModel( this, this );
    }

   /**
    * Two dimensional table model class.
    */
    static class AceTableModel extends EditTableModel
    {
     /**
       * ACL type read from the device; decides whether DSCP remarking
       * and redirect are applicable.
       */
        int aclType;
        private AceCommonTable _owner;

        public AceTableModel( AceCommonTable owner, DMPanel parent )
        {
            super(parent);
            _owner = owner;
            // The ACL id is the last space-separated word of the parent dialog title: for a title
            // ending in " 5", the text after the last space is "5", so aclId is 5 and the GET asks
            // for rcFilterAclType.5.
            SnmpPDU pdu2 = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(1));
            String dlgTitle = owner._parent.getTitle();
            int idx = dlgTitle.lastIndexOf(' ');
            int aclId = Integer.parseInt(
              owner._parent.getTitle().substring(idx+1));
            MibNode type = DMMibNode.get( "rcFilterAclType" ,
              Discover.getRootElement() );
            SnmpOID dpi;
            dpi = new SnmpOID( type.getOid(), aclId);
            pdu2.addNull(dpi);

            SnmpPDU rpdu= null;
            try
            {
                // aclType keeps its default 0 when the reply is null or the send throws, because
                // the error is only logged; with 0 the type-2 limits are not applied, and the
                // type-1-only choices stay hidden in addEnumCellEditor.
                rpdu = Discover.getSession().send(pdu2);
                if (rpdu != null)
                    aclType = ((SnmpInt)rpdu.getVar(0)).getValue();
            }
            catch( SnmpException err ) { SnmpLog.println(err); }
        }

        public boolean isCellEditable( int row, int column )
        {
            if ( getRowCount() == 0 )
                return false;
            // The redirect next-hop and unreachable columns are decided here alone: read-only for
            // ACL type 2 and editable otherwise, without consulting the parent model.
            if( column == _owner._redirectNextHop ||
                column == _owner._redirectUnreach )
            {
                if(aclType == 2)
                  return false;
                else 
                  return true;
            }
            // For type 2, DSCP remarking is closed before the action check below can open it.
            if(column == _owner._remarkDscp)
            {
                if(aclType == 2)
                  return false;
            }
            if(column == _owner._remarkDscp ||
               column == _owner._remarkPriority )
            {
                // Remark DSCP and priority are editable only while the row's action text does not
                // contain "trustDscp"; an action shown as "drop,trustDscp" makes both read-only.
                Object od = getValueAt( row, _owner._action );
                String od1 = od.toString();
                if(od1.indexOf("trustDscp") < 0)
                   return true;
                else return false;
            }
            return super.isCellEditable(row,column);
        }
    }

   /**
    * Set up mib enumerations for combo boxes
    */
    protected void addEnumCellEditor(KTable table, MibNode nodes[],
                                     boolean editable[],
                                       String[] colLabels, int offset)
    {
        // Node i feeds table column i + offset, so editable and colLabels are indexed by col while
        // nodes is indexed by i.
        for(int i=0; i < nodes.length; i++)
        {
            int col = i + offset;
            // Set up AceTable table based on mibTable
            if(editable[col])
            {
                MibEnum items[] = nodes[i].getEnums();
                String tcLabel = nodes[i].getTCLabel();

                if(items != null)
                {
                    if(tcLabel != null && tcLabel.startsWith("BitSet"))
                    {
                        // A new BitSetCellEditor is made for each bit-set column, so the
                        // _bitSetCellEditor field ends up holding the last one built.
                        _bitSetCellEditor = new BitSetCellEditor(_parent);
                        table.getColumn(colLabels[col]).setCellEditor(
                                _bitSetCellEditor);
                        _bitSetCellEditor.setClickCountToStart(2);
                        // action: the trustDscp choice is grayed out unless aclType is 1
                        if(i == _action)
                        {
                          if(((AceTableModel)_tableModel).aclType != 1)
                          {
                             String grayChoices[] = {"trustDscp"};
                             _bitSetCellEditor.setGrayoutChoices(grayChoices);
                          }
                        }
                    }
                    else 
                    {
                        DefaultCellEditor etfce = null;
                        JComboBox mibCombobox = null;

                    // mode: redirect is not offered unless aclType is 1
                    if(i == _mode)
                    {
                       if(((AceTableModel)_tableModel).aclType != 1)
                       {
                         // The copy has one slot fewer than items and keeps every entry not
                         // labelled "redirect", in order: items {A, redirect, B} become {A, B}.
                         MibEnum itemItem[] = new MibEnum[items.length-1];
                         int m = 0;
                         for(int n = 0; n < items.length; n++)
                         {
                            if(!items[n].getLabel().equals("redirect"))
                              itemItem[m++] = items[n];
                         }
                         mibCombobox = new JComboBox(
                           new DefaultComboBoxModel(itemItem));
                       }
                       else 
                        mibCombobox = new JComboBox(
                         new DefaultComboBoxModel(items));
                    }
                    else 
                        mibCombobox = new JComboBox(
                         new DefaultComboBoxModel(items));
                        // Columns whose variable name is listed by getUseComboBoxVarsEdit get a
                        // combo that also accepts typed values, not only the listed enums.
                        String vars[] = getUseComboBoxVarsEdit();
                        if ( vars != null )
                        {
                            for( int n=0; n < vars.length; n++ )
                                if ( _vars[ col ].equals( vars[n] ) )
                                {
                                    mibCombobox.setEditable(true);
                                    break;
                                }
                        }
                        table.setRenderer(mibCombobox);
                        etfce = new DefaultCellEditor(mibCombobox);
                        table.getColumn(colLabels[col]).setCellEditor(etfce);
                        // Like the bit-set editor, combo editing starts only on a double click.
                        etfce.setClickCountToStart(2);
                    }
                }
            }
        }
    }
}
