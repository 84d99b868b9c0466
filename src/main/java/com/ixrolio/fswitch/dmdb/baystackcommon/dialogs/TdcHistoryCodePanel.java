/*
 * Shows a fixed, scrollable list of the TD continuity test history error codes in a dialog with a
 * single Close button. The constructor builds the code grid first, then wraps it in a scroll pane
 * placed above the button row. Each entry of ErrorCodes is split at its first hyphen into a code
 * label and a meaning label, which sit side by side. Closing only hides the dialog, so one
 * instance can be shown again without rebuilding it.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TdcHistoryCodePanel
    extends JDialog
    implements ActionListener
{
    /**
     * Each entry has the form "code - meaning", and the first entry is a column heading rather
     * than a code. The numbering jumps from 22 to 33. Adding an entry needs no other change,
     * because the row count is taken from this array's length.
     */
    public static final String[] ErrorCodes =
    {
	"# - Meaning", 
	"1 - TD nonexistent on destination port", 
	"2 - TD disabled on destination port",  
	"3 - TD not assigned to destination port",  
	"4 - TD filtered on destination NNI port",
	"5 - destination port is NNI",
	"6 - destination port is craft",
	"7 - destination FDB test failed",
	"8 - destination administrative state down",
	"9 - destination operational state down",
	"10 - destination port connectivity mismatch error",
	"11 - destination port type mismatch",
	"12 - destination port mode mismatch error",
	"13 - destination MIB query failed",
	"14 - destination system error",
	"15 - invalid destination port",
	"16 - destination port is CPU",
	"17 - destination port mode mismatch warning",
	"18 - destination port connectivity mismatch warning",
	"19 - default priority used on destination",
	"20 - IP not assigned on destination oel2 port",
	"21 - static entry exists on destination port",
	"22 - destination FDB table full warning",
	"33 - TD nonexistent on source port",
	"34 - TD not assigned to source port",
	"35 - source FDB test failed",
	"36 - source administrative state down",
	"37 - source operational state down",
	"38 - source system error",
	"39 - no response (timeout)",
	"40 - could not get trace information",
	"41 - could not get time information",
	"42 - source MIB query failed",
	"43 - TD disabled on source port",
	"44 - invalid source port",
	"45 - all ports down on the source node",
	"46 - unknown error",
	"47 - source FDB test failed",
	"48 - static entry exists on source port",
	"49 - no FDB entry for destination MAC, unicast aborted",
	"50 - RTT threshold exceeded",
	"51 - test in progress",
	"52 - TDI out of range",
	"53 - priority value out of range",
	"54 - destination port out of range",
	"55 - time and trace options are mutually exclusive",
	"56 - invalid test id",
	"57 - invalid test name",
	"58 - source IP invalid",
	"59 - priority value required for given TDI",
	"60 - maximum configs reached",
	"61 - test name already exists",
	"62 - multicast count out of range",
	"63 - unicast count out of range",
	"64 - repeat value out of range",
	"65 - period out of range",
	"66 - periodic count out of range",
	"67 - history value out of range",
	"68 - RTT threshold out of range",
	"69 - test cannot be run periodically (periodic parameters unspecified)",
	"70 - multicast-only and unicast-only are mutually exclusive"
   };

    public static Font _Font = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Margin for the Close button.
     */
    static Insets _Insets = new Insets(2, 4, 2, 4);

    /**
     * Indexed by ErrorCodes row and filled by createCodePanel.
     */
    JComponent[] _meaning;
    JComponent[] _code;

    JLabel header = new JLabel("TD Continuity Test History ErrorBitMask Codes:");
    JLabel dscpLabel;
    JLabel cosLabel;

    /**
     * Set once from ErrorCodes. It sizes both label arrays and bounds the grid loop.
     */
    int maxrows            = ErrorCodes.length;

    JPanel mainPanel;
    JPanel codePanel;
    JPanel buttonPanel;

    JScrollPane scrollPane;

    public TdcHistoryCodePanel()
    {
	// The arrays must exist before createCodePanel runs, because it stores a label into each slot.
	_meaning = new JComponent[maxrows];
	_code = new JComponent[maxrows];

	setTitle("ErrorBitMask Codes");

	createCodePanel();   

	mainPanel = new JPanel(new BorderLayout());

	// Create the button(s)
	buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,7,7));
	JButton button = new JButton("Close");
	button.setMargin(_Insets);
	button.addActionListener(this);
	buttonPanel.add(button);

	JScrollPane scrollPane = new JScrollPane();
	scrollPane.setViewportView(codePanel);
	
	mainPanel.add(BorderLayout.CENTER,scrollPane);
	mainPanel.add(BorderLayout.SOUTH,buttonPanel);
	getContentPane().add(mainPanel);
	pack();
	// pack lays out the components first. This fixed 500x510 size then replaces the packed size,
	// so rows that don't fit are reached by scrolling.
	setSize(new Dimension(500,510));
	setLocation(100,100);
    }

    public void createCodePanel()
    {
	codePanel = new JPanel(new GridBagLayout());
	codePanel.setBorder(BorderFactory.createEtchedBorder());

	GridBagConstraints constraints = new GridBagConstraints();
	Insets insets = new Insets(2,4,2,4);
	Insets cInsets = new Insets(2,0,2,12);
	Insets tInsets = new Insets(10,2,14,4);

	// Show header
	constraints.gridx = 0;         // Start in leftmost cell
	constraints.gridy = 0;         // Start in topmost cell
	constraints.gridwidth = 15;	   // Span the header across the rows below
	constraints.anchor = GridBagConstraints.WEST;
	constraints.insets = tInsets;
	codePanel.add(header, constraints);
	constraints.anchor = GridBagConstraints.EAST;
	constraints.gridwidth = 1;	   // Only one wide
	constraints.insets = insets;

	// Grid row 0 holds the heading, so array row i goes to grid row i+1. Column 0 takes the code
	// and column 1 the meaning, both anchored to the left.
	for (int i=0; i<maxrows; i++)
	{
	    _code[i] = getCode(i);
	    _meaning[i] = getMeaning(i);

	    constraints.gridy = i+1;
	    constraints.gridx = 0;
	    constraints.anchor = GridBagConstraints.WEST;
	    codePanel.add(_code[i], constraints);
	    constraints.gridx = 1;
	    codePanel.add(_meaning[i], constraints);
	}
    }

    /**
     * Returns the text up to the first hyphen without trimming it. For "10 - destination port
     * connectivity mismatch error" the label reads "10 ", and for the heading entry it reads "# ".
     */
    public JComponent getCode(int row)
    {
	String names  = new String(ErrorCodes[row]);
	StringTokenizer st = new StringTokenizer(names,"-");

	return new JLabel(st.nextToken());
    }

    /**
     * For the same entry the label reads " destination port connectivity mismatch error", keeping
     * the leading space.
     */
    public JComponent getMeaning(int row)
    {
	String names  = new String(ErrorCodes[row]);

	// everything after the first '-', so meanings may contain '-' themselves
	return new JLabel(names.substring(names.indexOf('-') + 1));
    }

    //
    // ActionListener
    //

    public void actionPerformed(ActionEvent evt)
    {
	// Hides the dialog instead of disposing it, so the owning table can show this same instance
	// again.
	setVisible(false);
    }
}
