/*
 * Pops up a combo box of port-set strings with Ok and Cancel buttons. On Ok it turns the choice
 * into a PortSet and hands it to the target editor's portSetEditorCB, together with the stored
 * context. setTarget, setNode and setContext must be called before Ok is pressed. setNode must
 * also come before setSelected, since both paths parse names through the node.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ComboSetEditor extends JDialog implements ActionListener
{
    JComboBox _combobox ;
    static final String[] _BtnLabel = { "Ok", "Cancel" };
    MPortSetCellEditor _target;
    IfIndexIf _node;
    Object _context;
    /**
     * Constructs a ComboSetEditor
     *
     * @param parent the parent JFrame
     * @param combo the JComboBox to show
     */
    public ComboSetEditor( JFrame parent, JComboBox  combo ){
        super( parent);
        _combobox = combo;

        JPanel pane    = new JPanel(new BorderLayout());
        JPanel panel = new JPanel( new BorderLayout());
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.add( BorderLayout.CENTER,  _combobox                        );

        JButton aButton;
        JPanel p1 = new JPanel( new FlowLayout( FlowLayout.CENTER, 7, 7 ));
        for( int i = 0; i < _BtnLabel.length; i++ )
        {
            aButton = new JButton(_BtnLabel[i]);
            aButton.addActionListener(this);
            p1.add(aButton);
        }

        pane.add( BorderLayout.CENTER, panel);
        pane.add( BorderLayout.SOUTH, p1);

        getContentPane().add( pane );
        pack();

    } // ComboSetEditor( JFrame parent, JComboBox combo )



    /**
     * Invoked when an action occurs
     *
     * @param e The ActionEvent
     */
    public void actionPerformed(final ActionEvent e)
    {
        // Buttons are told apart by their label text, so the labels in _BtnLabel must stay
        // distinct.
        final String command = ((JButton) e.getSource()).getText();
        if (command.equals(_BtnLabel[0])) {
          // Item 0 means an empty set of MAX_PORTSET bytes. Any other item is parsed as a
          // Hurricane port list, where names are one above ifIndexes, so "1/5" sets bit 4.
          if (_combobox.getSelectedIndex()==0)
            _target.portSetEditorCB(new PortSet(new byte[HurricaneNode. MAX_PORTSET ], _node ), _context);
          else
            _target.portSetEditorCB(HurricaneNode.parseH((String)_combobox.getSelectedItem(),new HurricaneNode(_node)), _context);
          setVisible(false);
        } else if (command.equals(_BtnLabel[1])) {
              // Cancel hides the dialog without calling the target.
              setVisible(false);              
        }

    }


    public final void setContext(final Object context)
    {
        _context = context;
    }

    public final void setNode(final  IfIndexIf node)
    {
        _node = node;
    }

    public void setSelected(String IfIndexs)
    {
        // An empty string selects item 0 and pushes i past the end, so the search is skipped;
        // otherwise the search starts at item 1. Items are compared after PortSet.parse and
        // toString. If nothing matches, selection falls back to item 0: with 3 items and none
        // equal, i ends at 3.
        int i = 0;
        if (IfIndexs.length() ==0 ){
           _combobox.setSelectedIndex(0);
           i = _combobox.getItemCount();
        }
      for( i++; i < _combobox.getItemCount(); i++ ) {
        if (PortSet.parse((String)_combobox.getItemAt(i), _node ).toString().equals(IfIndexs)){
         _combobox.setSelectedIndex(i);
         break;
        }
      }
      if (_combobox.getItemCount() <= i)
       _combobox.setSelectedIndex(0);
    }
              
    public final void setTarget(final MPortSetCellEditor target)
    {
        _target = target;
    } // setTarget(MPortSetCellEditor target)

} // class ComboSetEditor
