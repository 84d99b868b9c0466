package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpIdList;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

 /**
  * IdNameListEditor presents a dialog containing a scrolling list from
  * which a set of values can be selected.
  */
 
 public class IdNameListEditor extends JDialog implements ActionListener 
 {
     static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources"); 
     /**
      * IDS mode
      */
     public static final int IDS = 1;
 
     /**
      * Names mode
      */
     public static final int NAMES = 2;
 
     /**
      * BITS mode
      */
     public static final int BITS = 3;
 
     /**
      * Kind of values handled by setSelected: IDS or NAMES
      */
     protected int _dataType = IDS;
 
     /**
      *  Interface to implement for receiving callbacks from IdNameListEditor.
      */
     IdNameListEditorIf _target;
 
     /**
      *  Set interface to implement for getting callbacks from IdNameListEditor.
      *
      *      @param target is object of IdNameListEditorIf
      */
     public final void setTarget(IdNameListEditorIf target)
     {
         _target = target;
     }
 
 
     JScrollPane _listSPane;
     static Insets _Insets = new Insets(2, 2, 2, 2);
     /**
      * Each row is a button label and its action command; actionPerformed acts on the command's
      * first character, so commands must start with O, C or R to do more than close the dialog.
      */
     static final String[][] _BtnLabel = {
         { _resources.getString("IdNameListEditor 1"), _resources.getString("IdNameListEditor 4") },
         { _resources.getString("IdNameListEditor 2"), _resources.getString("IdNameListEditor 5") },
         { _resources.getString("IdNameListEditor 3"), _resources.getString("IdNameListEditor 6") }
     };
 
     /**
      * Opaque value passed back unchanged to the target when O is pressed.
      */
     Object _context;
     JPanel _buttons;
     protected JList _list;
     /**
      * Multiple selection by default; initIdNameListEditor switches to single selection when
      * select is false.
      */
     protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
 
     /**
      * The index of current selected List element.
      */
     protected int _listIndex;
 
     /**
      * The  IdNameList of the current selected List element.
      */
     protected IdNameList _dataList;
 
 
         /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      */
     public IdNameListEditor(JDialog parent, IdNameList dataList)
     {
         // Defaults to IDS mode and multiple selection.
         this(parent, dataList, IDS, true);
     }
 
     /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      *      @param type the editor type, use class constant IDS or NAMES
      */
     public IdNameListEditor(JDialog parent, IdNameList dataList, int type)
     {
         this(parent, dataList, type, true);
     }
 
     /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      *      @param type the editor type, use class constant IDS or NAMES
      *      @param select the selection mode of list
      */
     public IdNameListEditor(JDialog parent, IdNameList dataList, int type, 
                             boolean select)
     {
         super(parent);
         initIdNameListEditor(dataList, type,select);
     }
 
     /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      */
     public IdNameListEditor(JFrame parent, IdNameList dataList)
     {
         this(parent, dataList, IDS, true);
     }
 
     /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      *      @param type the editor type, use class constant IDS or NAMES
      */
     public IdNameListEditor(JFrame parent, IdNameList dataList, int type)
     {
         this(parent, dataList, type, true);
     }
 
     /**
      * Create a new idNameListEditor that pops a dialog containing the
      * specified list.
      *
      *      @param dataList the IdNameList object being edited
      *      @param type the editor type, use class constant IDS or NAMES
      *      @param select the selection mode of list
      */
     public IdNameListEditor(JFrame parent, IdNameList dataList, int type, boolean select)
     {
         super(parent);
 
         initIdNameListEditor(dataList, type,select);
 
     }
     
     private void initIdNameListEditor(IdNameList dataList, int type, boolean select)  {
          _dataList = dataList;
         _dataType = type;
         if (select == false)
             _listMode = ListSelectionModel.SINGLE_SELECTION;
         
         JPanel main = new JPanel(new BorderLayout());
         IdName nameList[] = dataList.getIdNames();
         // The list shows the IdName array itself, so selected indices are positions in
         // getIdNames, not ids.
         _list = new JList<Object>(nameList);
         _list.setSelectionMode(_listMode);
         _listSPane = new JScrollPane(_list);
          // Height follows the row count: over 30 rows gives 300, 7 to 30 gives 200, and fewer or
          // a null array gives 120; width is always 164.
          if (nameList != null && nameList.length > 30)
              _listSPane.setPreferredSize(new Dimension(164, 300));
          else if (nameList != null && nameList.length > 6)
              _listSPane.setPreferredSize(new Dimension(164, 200));
          else
              _listSPane.setPreferredSize(new Dimension(164, 120));
          
          _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7,7));
          JButton b;
          for (int i = 0; i < _BtnLabel.length; i++) {
              b = new JButton(_BtnLabel[i][0]);
              b.setActionCommand(_BtnLabel[i][1]);
              b.setMargin(_Insets);
              b.addActionListener(this); 
              _buttons.add(b);
          }
          
          main.add("West", _listSPane);
          main.add("South", _buttons);
          getContentPane().add(main);
          pack();
      }
      
     /**
      *  Update the IdNameList for the List with the given dataList.  This is
      *  useful if you want to retain the Scrollpane and dialog but update
      *  the  data.
      */
     public void updateDataList(IdNameList dataList) {
         _dataList = dataList;
         // Only the displayed data is replaced; any selection indices held by callers now refer to
         // the new array.
         _list.setListData(dataList.getIdNames());
     }
     
     /**
      * Sets the correlating context with the information in the List
      *
      * @param context correlator to list information
      */
     
     public final void setContext(Object context) {
         
         _context = context;
     }
     
     /**
      * Highlight the elements contained in the list passed in.
      *
      * @param idList list of ids or names in selection
      */
     public void setSelected(String idList) {
         // BITS and any other type leave the selection unchanged.
         switch (_dataType) {
             case IDS: setSelectedIds(idList); break;
             case NAMES: setSelectedNames(idList); break;
         }
     }
     
     /**
      * Set the current selected Ids contained in the list passed to the editor.
      *
      *      @param idList the list containing the ids contained in the
      *              selection
      */
     public void setSelectedIds(String idList) {
         // An unparsable or null id list leaves the current selection as it is.
         int ids[] = SnmpIdList.getIds(idList);
         if (ids == null)
             return;
         
         int indices[] = new int[ids.length];
         IdName idNames[] = _dataList.getIdNames();
         int k = 0;
         for (int j = 0; j < ids.length; j++)
         {
             // The first entry with a matching id wins; null entries, such as the slot left by
             // checkLast, are skipped.
             for (int i = 0; i < idNames.length; i++)
             {
                 if (idNames[i] == null)
                     continue;
                 
                 if (idNames[i].getId() == ids[j])
                 {
                     indices[k++] = i;
                     break;
                 }
             }
         }
         
         // Ids with no matching entry are dropped, so only the k found indices are selected.
         if (k == ids.length)
         {
             _list.setSelectedIndices(indices);
         }
         else
         {
             int foundIndices[] = new int[k];
             for (int i = 0; i < k; i++)
                 foundIndices[i] = indices[i];
             _list.setSelectedIndices(foundIndices);
         }
     }
     
     /**
      * Set the current selected Names contained in the list passed to the editor.
      *
      *      @param nameList the comma separated list containing the names
      *              contained in the selection
      */
     public void setSelectedNames(String nameList) {
         // A first pass counts the tokens to size the array. Tokens are not trimmed, so in "a, b"
         // the second name is " b" and must match exactly.
         StringTokenizer st = new StringTokenizer(nameList, ",");
         int cnt = 0;
         while (st.hasMoreTokens())
         {
             st.nextToken();
             cnt++;
         }
         
         int ids[] = new int[cnt];
         
         st = new StringTokenizer(nameList, ",");
         String s;
         IdName idNames[] = _dataList.getIdNames();
         int cnt2 = 0;
         while (st.hasMoreTokens())
         {
             s = st.nextToken();
             for (int i = 0; i < idNames.length; i++)
             {
                 if (idNames[i] == null)
                     continue;
                 
                 if (idNames[i].getName().equals(s))
                 {
                     ids[cnt2++] = i;
                     break;
                 }
             }
         }
         
         // In multiple mode every matched name is selected; unmatched names are left out by
         // copying only the first cnt2 indices.
         if (_listMode == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
             if (cnt2 == cnt)
             {
                 _list.setSelectedIndices(ids);
             }
             else
             {
                 int ids2[] = new int[cnt2];
                 for (int i = 0; i < cnt2; i++)
                     ids2[i] = ids[i];
                 _list.setSelectedIndices(ids2);
             }
         }
         else {
             // In single-selection mode at most the first index is passed to the list.
             if (cnt2 == 0)
                 _list.setSelectedIndices(new int[0]);
             if(cnt2 >= 1) {
                 int ids2[] = new int[1];
                 ids2[0] = ids[0];
                 _list.setSelectedIndices(ids2);
             }
         }
     }
     
     /**
      *
      * return a list of the the indices of the items that are  
      * selected in the scrolling list
      */
     public int[] getSelected() {
         // Returns indices into the displayed array, which the O button passes to the target.
         return  _list.getSelectedIndices();
     }
     
     /**
      * sets the selection mode of scrolling list
      *
      * @param selectModel
      *      - true:  ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
      *      - false: ListSelectionModel.SINGLE_SELECTION
      */
     public void setListSelectionMode (boolean selectModel) {
         if(selectModel)
             _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
         else _listMode = ListSelectionModel.SINGLE_SELECTION;
         if(_list != null)
             _list.setSelectionMode(_listMode);
     }
     
     /**
      *  Handles the dialog buttons.
      */
     public void actionPerformed(ActionEvent e) {
         // R asks the target to refresh and keeps the dialog open; O and C, and any other command,
         // fall through to hide it. setTarget must be called before O or R is pressed.
         switch(((JButton)e.getSource()).getActionCommand().charAt(0)) {
             case 'O': _target.idNameListEditorCB(getSelected(), _context);
             break;
             case 'C': _list.clearSelection();
             break;
             case 'R': _target.refreshIdNameListCB();
             return;
         }
         super.setVisible(false);
     }
     
 }
