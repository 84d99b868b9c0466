package com.ixrolio.fswitch.lib.jnm;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that displays a Dscp map, with an 802.1p value selectable
 * for each of the 64 DSCP values.
 *
 */
public class DscpMapPanel extends JPanel
{
   
    public static final int MAXROWS = 64;
    public static final String[] CosValues ={"0", "1", "2", "3", "4", "5", "6", "7"};
	public static Font _Font = new Font("Dialog", Font.PLAIN, 12);

	JComboBox[] _b = new JComboBox[MAXROWS];
	JComponent[] _title  = new JComponent[MAXROWS];
	JLabel header = new JLabel("Each DSCP has a Service Provider 802.1p value from 0-7.");
	
	JLabel dscpLabel ;
	JLabel cosLabel ;
	
	/**
	 * Creates a new DscpMapPanel.
	 */
	public DscpMapPanel()
	{
	    super(new GridBagLayout());
	    setBorder(BorderFactory.createEtchedBorder());
	    setLayout();
	}
	
	/**
	 * Sets the layout of the DscpMapPanel.
	 */
	public void setLayout()
	{
		GridBagConstraints c = new GridBagConstraints();
		Insets label = new Insets(2, 2, 2, 2);
		Insets sep = new Insets(2, 0, 2, 12);
		Insets top = new Insets(10, 2, 14, 4);
		
		c.gridx = 0;
		c.gridy = 0;
		// The header spans the grid columns used by the label/combo pairs below it.
		c.gridwidth=15;
		c.anchor = GridBagConstraints.WEST;
		c.insets = top;
		add(header, c);
		
		c.anchor = GridBagConstraints.EAST;
		// Layout in 8 columns of 8 label/combo box pairs
		c.gridwidth=1;
		for(int i = 0; i < MAXROWS; i++){
			_title[i] = getRowTitle(i);
			_b[i] = createCBox();
			_b[i].setFont(_Font);
			// Indexes run down the columns. For example, i = 13 gives column 1, row 6, so gridx 2
			// (label), gridx 3 (combo) and gridy 7. Rows start at gridy 2, below the header.
			int col = (i / 8);
			int row = (i % 8) + 1;
			
			c.gridx = col * 2;
			c.gridy = row+1;
			c.insets = label; 
			add(_title[i], c);
			
			c.gridx = (col * 2) + 1;
			// The last column gets no extra right gap.
			c.insets = col < 7 ? sep : label;
			add(_b[i], c);
		}
}


    /**
    * Creates a JComboBox holding the CoS values.
    */
    JComboBox createCBox() {
        return new JComboBox(CosValues);
    }
   

    /**
    * Returns a label showing the row number.
    *
    * @param idx Row number.
    */
   
    public JComponent getRowTitle(int idx) {
        return new JLabel(Integer.toString(idx));
    }
    
    /**
     * Returns the JComboBox at the selected index.
     *
     * @param idx JComboBox index for row.
     */
    public JComboBox getCBox(int idx) {
        // Out-of-range indexes return null instead of throwing.
        if (idx < 0 || idx >= MAXROWS)
	        return null;
        return _b[idx];
        }
    
   /**
    * Updates the values and display for this DscpMapPanel.
    *
    * @param dscpMap The DscpMap whose values need to be updated.
    */
    public void setValues(DscpMap dscpMap) {
        int sz = dscpMap.size();
        for(int i = 0; i < sz; i++)
            _b[i].setSelectedItem(Byte.toString(dscpMap.getByte(i)));
    }
    
    /**
    * Gets the current values of this DscpMapPanel.
    * @return Current values for this DscpMapPanel.
    */
    public DscpMap getValues() {
        // A fresh 64-byte map is returned each time, so callers never share the panel's state.
        byte[] temp = new byte[MAXROWS];
        DscpMap m = new DscpMap(temp);
        for(int i = 0; i < MAXROWS; i++)
            m.setByte(i, Byte.parseByte(_b[i].getSelectedItem().toString()));
        return m;
    }  	

} // DscpMapPanel
