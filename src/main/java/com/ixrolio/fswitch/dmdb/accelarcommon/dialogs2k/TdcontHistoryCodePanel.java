/*
 * Shows a fixed list of continuity test error codes and their meanings in a scrollable dialog with
 * a Close button. The constructor builds the code panel from the ErrorCodes table, wraps it in a
 * scroll pane above the button row, and sets a fixed size and position. Each entry is split at '-'
 * into a code label and a meaning label placed side by side in one grid row. Close only hides the
 * dialog, so the same instance can be shown again with its labels intact.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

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

public class TdcontHistoryCodePanel extends JDialog implements ActionListener{

    /**
     * Each entry must read "code - meaning" with no further '-', because getCode and getMeaning
     * split on '-' and getMeaning keeps only the second piece. The first entry is the column
     * heading and is laid out like any other row.
     */
    static public final String ErrorCodes[]={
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
        "39 - no response", 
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
	"51 - Test FAIL due to bad packet TD CONT Version",
        "52 - Test FAIL due to bad packet TDI",
	"53 - Test FAIL due to bad packet Dst MAC (match)",
        "54 - Test FAIL due to bad packet Dst IP (match)",
	"55 - Test FAIL due to bad packet Src MAC (must be unicast)",
        "56 - Test FAIL due to bad packet Src IP (match)",
	"57 - Test FAIL due to tagged/untagged mismatch ",
        "58 - Test FAIL due to bad packet VID (match)",
	"59 - Test FAIL due to T/M Bit Mismatch",
        "60 - Test FAIL due to APPL TYPE mismatch in packet",
	"61 - Test FAIL due to DST PORT mismatch in packet",
        "62 - Test FAIL due to other field mismatch in packet",
        "63 - Test was aborted by user",
	"64 - Warning, dst TDI manytoone case, qtag mismatch"
    };

    public static Font _Font = new Font("Dialog", Font.PLAIN, 12);
    static Insets _Insets = new Insets(2,4,2,4);
    JComponent[] _meaning;
    JComponent[] _code;

    JLabel header;
    JLabel dscpLabel;
    JLabel cosLabel;
    /**
     * Set from ErrorCodes.length when the object is created, before the constructor body sizes
     * _meaning and _code with it.
     */
    int maxrows = ErrorCodes.length;

    JPanel mainPanel;
    JPanel codePanel;
    JPanel buttonPanel;
    JScrollPane scrollPane;
        
    public TdcontHistoryCodePanel() {
        header = new JLabel("TD Continuity Test History Error Codes:");
        _meaning = new JComponent[maxrows];
        _code = new JComponent[maxrows];
        setTitle("Error Codes");

	// Must run before the scroll pane is built, since it creates codePanel, which becomes the
	// viewport view.
	createCodePanel();
        mainPanel = new JPanel(new BorderLayout());

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 7,7));
        JButton closeButton = new JButton("Close");
        closeButton.setMargin(_Insets);
        closeButton.addActionListener(this);
        buttonPanel.add(closeButton);

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(codePanel);

        mainPanel.add("Center", scrollPane);
        mainPanel.add("South", buttonPanel);

        getContentPane().add(mainPanel);
        // pack lays out the components, then setSize replaces the packed size with a fixed 500 by
        // 510, and the list scrolls inside that.
        pack();
        setSize(new Dimension(500, 510));
        setLocation(100, 100);
    }

    public void createCodePanel()
    {

	codePanel = new JPanel(new GridBagLayout());
	codePanel.setBorder(BorderFactory.createEtchedBorder());
	GridBagConstraints gbc = new GridBagConstraints();
	Insets thinInsetsLS = new Insets(2, 4, 2, 4);
	Insets thinInsetsLS1 = new Insets(2, 0, 2, 12);
	Insets inset = new Insets(10, 2, 14, 4);
	gbc.gridx = 0;
	gbc.gridy = 0;
	// The header spans fifteen columns with extra space above and below; later rows go back to one
	// column per cell with thin insets.
	gbc.gridwidth = 15;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.insets = inset;
	codePanel.add(header, gbc);
	gbc.anchor = GridBagConstraints.EAST;
	gbc.gridwidth = 1;
	gbc.insets = thinInsetsLS;

	// Row i+1 holds entry i, since the header takes row 0: code in column 0 and meaning in column
	// 1, both anchored west, which overrides the east anchor set just above.
	for (int i = 0; i < maxrows; i++)
	    {
		_code[i] = getCode(i);
		_meaning[i] = getMeaning(i);
		gbc.gridy = i + 1;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		codePanel.add(_code[i], gbc);
		gbc.gridx = 1;
		codePanel.add(_meaning[i], gbc);
	    }
    }

    /**
     * Returns the text before the first '-' with its trailing space: "12 - destination port mode
     * mismatch error" gives "12 ". An index outside ErrorCodes throws
     * ArrayIndexOutOfBoundsException.
     */
    public JComponent getCode(int index)
    {
	JComponent component = null;
	String currStr = new String(ErrorCodes[index]);
    StringTokenizer tok = new StringTokenizer(currStr, "-");
    String str = tok.nextToken();
    component = new JLabel(str);
	return component;
    }

    /**
     * Returns the text between the first and second '-' with its leading space: the same entry
     * gives " destination port mode mismatch error". An entry with no '-' makes the second
     * nextToken throw NoSuchElementException.
     */
    public JComponent getMeaning(int index)
    {
	JComponent component = null;
	String currStr = new String(ErrorCodes[index]);
    StringTokenizer tok = new StringTokenizer(currStr, "-");
    String str = tok.nextToken();  //skip the code
    str = tok.nextToken();
    component = new JLabel(str);
	return component;
    }

    /**
     * Only the Close button is registered, so any action hides the dialog without disposing it.
     */
    public void actionPerformed(ActionEvent event) {
        hide ();
    }
    
}
